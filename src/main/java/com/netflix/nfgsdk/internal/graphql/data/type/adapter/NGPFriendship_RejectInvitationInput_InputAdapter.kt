package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.VolleyLogMarkerLog

/**
 * Writes the fields of a NGPFriendship_RejectInvitationInput into an object the caller has already opened. Optional fields
 * are written only when Present; Present(null) sends an explicit null.
 */
object NGPFriendship_RejectInvitationInput_InputAdapter : Adapter<VolleyLogMarkerLog> {
  /**
   * Input types are only sent, never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VolleyLogMarkerLog =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VolleyLogMarkerLog,
  ) {
    writer.name("senderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.senderId)
  }
}
