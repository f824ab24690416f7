/*
 * Writes a NGPFriendshipSendInvitationInput as a single receiverId field. Decoding is refused with
 * IllegalStateException, so the type can only appear in request variables.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendshipSendInvitationInput

object ReceiverInputAdapter : Adapter<NGPFriendshipSendInvitationInput> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NGPFriendshipSendInvitationInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: NGPFriendshipSendInvitationInput
  ) {
    // The field is written without any presence check, so receiverId appears every time. The
    // enclosing braces come from whoever calls toJson.
    writer.name("receiverId")
    StringAdapter.toJson(writer, adapters, value.receiverId)
  }
}
