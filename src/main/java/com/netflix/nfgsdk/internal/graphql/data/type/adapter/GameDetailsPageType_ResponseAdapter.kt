package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.GameDetailsPageType

/**
 * Reads and writes GameDetailsPageType as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object GameDetailsPageType_ResponseAdapter : Adapter<GameDetailsPageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameDetailsPageType =
      GameDetailsPageType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GameDetailsPageType,
  ) {
    writer.value(value.rawValue)
  }
}
