/*
 * Serializes the in-game config query's variables by writing the key "params", then value.params
 * through ControlNetworkSpeedAdapter's object adapter wrapped as a list. Each element becomes its
 * own JSON object in an array, and an empty list gives [].
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpInGameConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ControlNetworkSpeedAdapter

/**
 * Writes $params, the custom context key-value pairs; a null list is written as JSON null.
 */
public object NgpInGameConfigQuery_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: NgpInGameConfigQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("params")
    ControlNetworkSpeedAdapter.obj().list().nullable()
        .toJson(writer, customScalarAdapters, value.params)
  }
}
