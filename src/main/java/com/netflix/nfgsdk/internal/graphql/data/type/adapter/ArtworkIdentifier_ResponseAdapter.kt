package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkIdentifier

/**
 * Reads and writes ArtworkIdentifier as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object ArtworkIdentifier_ResponseAdapter : Adapter<ArtworkIdentifier> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkIdentifier =
      ArtworkIdentifier.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArtworkIdentifier,
  ) {
    writer.value(value.rawValue)
  }
}
