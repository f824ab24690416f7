package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkFormat

/**
 * Reads and writes ArtworkFormat as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object ArtworkFormat_ResponseAdapter : Adapter<ArtworkFormat> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkFormat =
      ArtworkFormat.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArtworkFormat,
  ) {
    writer.value(value.rawValue)
  }
}
