/*
 * Writes an ArtworkParams input as up to five JSON fields, each only when Present: artworkType and
 * format as single strings, formats as an array, and dimension and features as nested objects.
 * None of these adapter chains includes nullable().
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.b.getScNProcessorsConf

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams

/**
 * Writes the fields of a ArtworkParams into an object the caller has already opened. Optional fields
 * are written only when Present; Present(null) sends an explicit null.
 */
object ArtworkParams_InputAdapter : Adapter<ArtworkParams> {
  /**
   * Input types are only sent, never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkParams =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArtworkParams,
  ) {
    if (value.artworkType is Optional.Present) {
      writer.name("artworkType")
      ArtworkType_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.artworkType)
    }
    if (value.format is Optional.Present) {
      writer.name("format")
      ArtworkFormat_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.format)
    }
    if (value.formats is Optional.Present) {
      writer.name("formats")
      // list() writes a JSON array with one rawValue string per element, in list order; two
      // formats give a two-string array and an empty list gives [].
      ArtworkFormat_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.formats)
    }
    if (value.dimension is Optional.Present) {
      writer.name("dimension")
      // obj() opens and closes the dimension object around the flat fields that
      // ArtworkDimension_InputAdapter writes, e.g. "dimension":{"width":100} when only width is
      // Present.
      ArtworkDimension_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.dimension)
    }
    if (value.features is Optional.Present) {
      writer.name("features")
      // getScNProcessorsConf writes the fields inside the features object, which obj() opens and
      // closes the same way.
      getScNProcessorsConf.obj().present().toJson(writer, customScalarAdapters, value.features)
    }
  }
}
