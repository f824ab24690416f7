/*
 * Serializes the report-player mutation's variables by writing the key "input" and passing
 * value.input to the object adapter of PlayerIdentityServiceStatusAdapter, which writes its fields
 * inside a nested object; no other variable is written.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipReportPlayerMutation
import com.netflix.nfgsdk.internal.graphql.data.type.b.PlayerIdentityServiceStatusAdapter

/**
 * Writes $input, the moderation request (SubmitGameModerationInput!).
 */
public object NgpFriendshipReportPlayerMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: NgpFriendshipReportPlayerMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    PlayerIdentityServiceStatusAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
