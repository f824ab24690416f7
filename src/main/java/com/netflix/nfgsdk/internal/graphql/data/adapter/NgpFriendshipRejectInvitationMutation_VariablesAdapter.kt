/*
 * Serializes the reject-invitation mutation's variables by writing the key "input" and handing
 * value.input to the object adapter of NGPFriendship_RejectInvitationInput_InputAdapter, which
 * writes the input's fields as a nested JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPFriendship_RejectInvitationInput_InputAdapter

/**
 * Writes $input, the invitation to reject.
 */
public object NgpFriendshipRejectInvitationMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: NgpFriendshipRejectInvitationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name must come before its value, because JsonWriter expects a name before each value
    // inside an object.
    writer.name("input")
    NGPFriendship_RejectInvitationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
