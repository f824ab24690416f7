/*
 * Writes the GenerateLink mutation's variables as one JSON member named input, leaving the fields
 * of the input object to the input adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.GenerateLinkMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPLinks_GenerateLinkInput_InputAdapter

/**
 * Writes $input, the link request (its target is sent only when present).
 */
public object GenerateLinkMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: GenerateLinkMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() wraps the input fields in their own nested JSON object under the input name.
    NGPLinks_GenerateLinkInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
