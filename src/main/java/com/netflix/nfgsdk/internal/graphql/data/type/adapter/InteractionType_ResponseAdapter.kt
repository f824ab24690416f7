package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.InteractionType

/**
 * Reads and writes InteractionType as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object InteractionType_ResponseAdapter : Adapter<InteractionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InteractionType =
      InteractionType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InteractionType,
  ) {
    writer.value(value.rawValue)
  }
}
