/*
 * Serializes the add-block mutation's variables into the request JSON: one input key, whose value
 * PlayerMarkerAdapter writes as a nested object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PlayerMarkerAdapter

/**
 * Writes $input, the player to block.
 */
public object NgpPlayerPrivacyAddBlockMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: NgpPlayerPrivacyAddBlockMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() makes the marker adapter write its own object braces, and the name written just before
    // becomes the key.
    PlayerMarkerAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
