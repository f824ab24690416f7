package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkType

/**
 * Reads and writes ArtworkType as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object ArtworkType_ResponseAdapter : Adapter<ArtworkType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkType =
      ArtworkType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArtworkType,
  ) {
    writer.value(value.rawValue)
  }
}
