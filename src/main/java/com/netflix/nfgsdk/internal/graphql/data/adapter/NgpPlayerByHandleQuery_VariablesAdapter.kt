/*
 * Serializes the player-by-handle query's one variable into the JSON object the caller has opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPPlayerInput_InputAdapter
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerByHandleQuery

/**
 * Writes $handle (NGPPlayerInput!) as a nested object.
 */
public object NgpPlayerByHandleQuery_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: NgpPlayerByHandleQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("handle")
    // obj() brackets the input adapter's fields in their own object, giving {"handle": {...}}.
    // Without nullable(), the handle is required.
    NGPPlayerInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.handle)
  }
}
