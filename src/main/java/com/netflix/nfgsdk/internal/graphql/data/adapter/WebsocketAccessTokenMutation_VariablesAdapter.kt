/*
 * Serializes the WebsocketAccessTokenMutation variables by writing mslMasterTokenCbor as a JSON
 * string under that name, into an object the caller opens and closes. withDefaultValues does not
 * change what is written.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.WebsocketAccessTokenMutation

/**
 * Writes $mslMasterTokenCbor (String!), sent as the mslMasterTokenB64 argument.
 */
public object WebsocketAccessTokenMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: WebsocketAccessTokenMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The value is written as given. This adapter neither encodes nor checks it.
    writer.name("mslMasterTokenCbor")
    StringAdapter.toJson(writer, customScalarAdapters, value.mslMasterTokenCbor)
  }
}
