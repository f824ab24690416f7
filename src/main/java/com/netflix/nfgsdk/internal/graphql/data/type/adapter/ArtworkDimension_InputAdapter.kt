/*
 * Writes an ArtworkDimension input as up to six flat JSON fields, each only when its Optional is
 * Present, in the fixed order width, height, matchStrategy, widthVariance, heightVariance,
 * scaleStrategy. No field opens a nested object, so ArtworkParams_InputAdapter wraps this adapter
 * in obj() to place these fields inside its dimension object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.b.PlayerIdentityResultAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkDimension

/**
 * Writes the fields of a ArtworkDimension into an object the caller has already opened. Optional fields
 * are written only when Present; Present(null) sends an explicit null.
 */
object ArtworkDimension_InputAdapter : Adapter<ArtworkDimension> {
  /**
   * Input types are only sent, never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkDimension =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArtworkDimension,
  ) {
    // Example: width = Present(320), height = Absent and matchStrategy = Present(null), with all
    // other fields Absent, writes "width":320,"matchStrategy":null and nothing else.
    if (value.width is Optional.Present) {
      writer.name("width")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.width)
    }
    if (value.height is Optional.Present) {
      writer.name("height")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.height)
    }
    if (value.matchStrategy is Optional.Present) {
      writer.name("matchStrategy")
      // nullable() turns Present(null) into a JSON null. A non-null value is written by
      // ArtworkMatchStrategy_ResponseAdapter as its rawValue string.
      ArtworkMatchStrategy_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.matchStrategy)
    }
    if (value.widthVariance is Optional.Present) {
      writer.name("widthVariance")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.widthVariance)
    }
    if (value.heightVariance is Optional.Present) {
      writer.name("heightVariance")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.heightVariance)
    }
    if (value.scaleStrategy is Optional.Present) {
      writer.name("scaleStrategy")
      // PlayerIdentityResultAdapter writes a non-null scaleStrategy, and nullable() handles
      // Present(null) as it does for matchStrategy.
      PlayerIdentityResultAdapter.nullable().present().toJson(writer, customScalarAdapters, value.scaleStrategy)
    }
  }
}
