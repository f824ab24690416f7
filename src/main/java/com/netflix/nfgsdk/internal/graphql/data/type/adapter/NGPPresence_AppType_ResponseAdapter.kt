package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPresenceAppType

/**
 * Reads and writes NGPPresence_AppType as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object NGPPresence_AppType_ResponseAdapter : Adapter<NgpPresenceAppType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPresenceAppType =
      NgpPresenceAppType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NgpPresenceAppType,
  ) {
    writer.value(value.rawValue)
  }
}
