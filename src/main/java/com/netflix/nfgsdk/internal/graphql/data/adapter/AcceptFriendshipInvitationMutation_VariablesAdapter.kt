/*
 * Writes the mutation's variables into the request JSON as a single input entry, whose value
 * SenderInputAdapter, wrapped by obj(), emits as a nested JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.AcceptFriendshipInvitationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.SenderInputAdapter

/**
 * Writes $input, the invitation to accept.
 */
public object AcceptFriendshipInvitationMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: AcceptFriendshipInvitationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key goes first, because JsonWriter attaches the following value to the last name
    // written.
    writer.name("input")
    SenderInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
