/*
 * Serializes the RemoveFriend mutation's variables by writing a single input key.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PlayerIdInputAdapter

/**
 * Writes $input, the friend to remove.
 */
public object RemoveFriendMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: RemoveFriendMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() puts the fields written by PlayerIdInputAdapter inside a nested JSON object under
    // input.
    PlayerIdInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
