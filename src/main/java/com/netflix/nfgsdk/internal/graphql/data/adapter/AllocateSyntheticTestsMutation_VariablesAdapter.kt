/*
 * Writes the single variable of AllocateSyntheticTestsMutation into the already open JSON
 * variables object; withDefaultValues is ignored.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.AllocateSyntheticTestsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.b.SocialDbRecordAdapter

/**
 * Writes $appData (SyntheticAllocationPayload!) as a nested object; the server receives it as the
 * payload argument.
 */
public object AllocateSyntheticTestsMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: AllocateSyntheticTestsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key is the variable name appData, not the argument name, because variable keys are
    // matched against the names declared in the operation.
    writer.name("appData")
    // SocialDbRecordAdapter writes the fields, and obj() adds the surrounding begin and end of the
    // nested object.
    SocialDbRecordAdapter.obj().toJson(writer, customScalarAdapters, value.appData)
  }
}
