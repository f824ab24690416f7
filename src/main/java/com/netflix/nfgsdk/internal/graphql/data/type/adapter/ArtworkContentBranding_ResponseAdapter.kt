package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkContentBranding

/**
 * Reads and writes ArtworkContentBranding as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object ArtworkContentBranding_ResponseAdapter : Adapter<ArtworkContentBranding> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkContentBranding =
      ArtworkContentBranding.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArtworkContentBranding,
  ) {
    writer.value(value.rawValue)
  }
}
