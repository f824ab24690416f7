/*
 * Reads and writes the GameArtwork fragment, whose only key, artwork, holds an optional object
 * with nullable key and url strings. GameArtwork wraps the Artwork adapter with obj() for the
 * object braces and nullable() so that a JSON null becomes a null artwork. Neither adapter calls
 * missingField, so a response with missing keys still decodes, leaving nulls.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameArtwork as GameArtworkData

/**
 * Response adapter of fragment GameArtwork on Game { artwork: artwork(params: $imageParamsForGamesIcon) { key url } } (Apollo 4 shape).
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object GameArtworkImpl_ResponseAdapter {
  public object GameArtwork : Adapter<GameArtworkData> {
    /**
     * selectName returns positions in this list, which match the when branch numbers.
     */
    public val RESPONSE_NAMES: List<String> = listOf("artwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameArtworkData {
      var _artwork: GameArtworkData.Artwork? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only one name is listed, so any result other than 0 ends the loop.
          0 -> _artwork = Artwork.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent artwork key and an explicit null both give artwork = null.
      return GameArtworkData(
        artwork = _artwork
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GameArtworkData) {
      writer.name("artwork")
      Artwork.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
    }
  }

  public object Artwork : Adapter<GameArtworkData.Artwork> {
    /**
     * The order key, url must match branches 0 and 1 below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("key", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameArtworkData.Artwork {
      var _key: String? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example {"url":"u"} gives Artwork(key = null, url = "u").
      return GameArtworkData.Artwork(
        key = _key,
        url = _url
      )
    }

    /**
     * Both names are written even when their values are null, so the output always has key and
     * url, in that order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GameArtworkData.Artwork) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
