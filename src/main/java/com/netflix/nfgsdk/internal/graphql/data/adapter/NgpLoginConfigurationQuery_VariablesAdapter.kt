package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

/**
 * Writes the two non-null variables of NgpLoginConfigurationQuery: $gameId (an ID, sent as a
 * string) and $locale.
 */
public object NgpLoginConfigurationQuery_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: NgpLoginConfigurationQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("gameId")
    StringAdapter.toJson(writer, customScalarAdapters, value.gameId)
    writer.name("locale")
    StringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
