package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkThemeSupplemental

/**
 * Reads and writes ArtworkThemeSupplemental as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object ArtworkThemeSupplemental_ResponseAdapter : Adapter<ArtworkThemeSupplemental> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkThemeSupplemental =
      ArtworkThemeSupplemental.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArtworkThemeSupplemental,
  ) {
    writer.value(value.rawValue)
  }
}
