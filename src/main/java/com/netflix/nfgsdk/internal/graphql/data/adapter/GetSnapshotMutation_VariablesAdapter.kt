/*
 * Serializes the snapshot request's variables as {"input":{"snapshotId":…}}, building the input
 * object inline inside the variables object that the caller opens and closes.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.GetSnapshotMutation

/** Writes $input, the SnapshotInput! of the snapshot request. */
public object GetSnapshotMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: GetSnapshotMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    writer.beginObject()
    writer.name("snapshotId")
    writer.value(value.input.snapshotId)
    writer.endObject()
  }
}
