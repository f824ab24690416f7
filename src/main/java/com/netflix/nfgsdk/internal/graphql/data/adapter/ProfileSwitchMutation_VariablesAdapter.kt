package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation

/**
 * Writes $profileGuid (ID!, as a string) and the two nullable variables; a null PIN or session id
 * is written as JSON null.
 */
public object ProfileSwitchMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ProfileSwitchMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("profileGuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.profileGuid)
    writer.name("profileAccessPin")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileAccessPin)
    writer.name("gameplaySessionId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.gameplaySessionId)
  }
}
