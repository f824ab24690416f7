package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkMatchStrategy

/**
 * Reads and writes ArtworkMatchStrategy as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object ArtworkMatchStrategy_ResponseAdapter : Adapter<ArtworkMatchStrategy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkMatchStrategy =
      ArtworkMatchStrategy.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArtworkMatchStrategy,
  ) {
    writer.value(value.rawValue)
  }
}
