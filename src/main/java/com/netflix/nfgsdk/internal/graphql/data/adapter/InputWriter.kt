/*
 * Serializes the send-invitation mutation's variables into the caller's open JSON object. It
 * writes the single "input" name, then hands the value to ReceiverInputAdapter wrapped by obj(),
 * which opens and closes the nested object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipSendInvitationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ReceiverInputAdapter

object NgpFriendshipSendInvitationMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: NgpFriendshipSendInvitationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    ReceiverInputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
