/*
 * Serializes the variables of RemovePlayerBlockMutation: its one input value, under the key input.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.RemovePlayerBlockMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPPlayerPrivacy_RemovePlayerBlockInput_InputAdapter

/**
 * Writes $input, the player to unblock.
 */
public object RemovePlayerBlockMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: RemovePlayerBlockMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() wraps the input adapter's fields in their own JSON object, so the request holds input
    // followed by a nested object of whatever NGPPlayerPrivacy_RemovePlayerBlockInput_InputAdapter
    // writes.
    NGPPlayerPrivacy_RemovePlayerBlockInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
