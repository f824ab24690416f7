/*
 * Writes the variables of SocialOperationMutation. input is written inline as a JSON object
 * holding only its token, without going through a separate input-type adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.SocialOperationMutation

/** Writes $input, the SocialOperationInput! with the operation's token. */
public object SocialOperationMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SocialOperationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    writer.beginObject()
    writer.name("token")
    writer.value(value.input.token)
    writer.endObject()
  }
}
