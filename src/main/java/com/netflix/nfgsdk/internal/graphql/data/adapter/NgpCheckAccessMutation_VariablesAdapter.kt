/*
 * Writes the NgpCheckAccess variables ngpToken, gamerAccessToken and gameplaySessionId, in that
 * order, as keys of the object the caller has opened on the writer.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpCheckAccessMutation

/**
 * Writes the three nullable variables of NgpCheckAccess; a null one is written as JSON null.
 */
public object NgpCheckAccessMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: NgpCheckAccessMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Each of the three keys is written even when its value is null, so the output always contains
    // all of them.
    writer.name("ngpToken")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ngpToken)
    writer.name("gamerAccessToken")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.gamerAccessToken)
    writer.name("gameplaySessionId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.gameplaySessionId)
  }
}
