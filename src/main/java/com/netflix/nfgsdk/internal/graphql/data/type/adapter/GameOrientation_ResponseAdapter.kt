package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.GameOrientation

/**
 * Reads and writes GameOrientation as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object GameOrientation_ResponseAdapter : Adapter<GameOrientation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameOrientation =
      GameOrientation.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GameOrientation,
  ) {
    writer.value(value.rawValue)
  }
}
