package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceStatus

/**
 * Reads and writes NGPPresence_Status as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object NGPPresence_Status_ResponseAdapter : Adapter<PresenceStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PresenceStatus =
      PresenceStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PresenceStatus,
  ) {
    writer.value(value.rawValue)
  }
}
