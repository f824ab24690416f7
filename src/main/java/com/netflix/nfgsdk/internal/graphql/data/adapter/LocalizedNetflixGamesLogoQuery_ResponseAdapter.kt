/*
 * Converts the LocalizedNetflixGamesLogoQuery response between JSON and its data classes through
 * three nested adapters: Data reads globalAssets, each GlobalAsset reads artwork, and each Artwork
 * reads url. No field here is required, so a response missing any of these keys still parses, with
 * the matching property left null. None of these adapters rewinds the reader, so plain obj()
 * without buffering is used throughout.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.LocalizedNetflixGamesLogoQuery

/**
 * Reads and writes the LocalizedNetflixGamesLogo response: the logo artwork url of each global asset
 * (the aliased videos field); the list and each entry may be null.
 */
public object LocalizedNetflixGamesLogoQuery_ResponseAdapter {

  public object Data : Adapter<LocalizedNetflixGamesLogoQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("globalAssets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LocalizedNetflixGamesLogoQuery.Data {
      var _globalAssets: List<LocalizedNetflixGamesLogoQuery.GlobalAsset?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain applies from the inside out: obj() builds a GlobalAsset, nullable()
          // allows a null entry, list() reads the array, and the outer nullable() allows a null
          // array. For example, [null, {"artwork": null}] yields a list of two with a null first
          // entry.
          0 -> _globalAssets = GlobalAsset.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LocalizedNetflixGamesLogoQuery.Data(
        globalAssets = _globalAssets
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LocalizedNetflixGamesLogoQuery.Data) {
      writer.name("globalAssets")
      // Writing uses the same chain, so a null list becomes JSON null and each null entry becomes
      // a null element.
      GlobalAsset.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.globalAssets)
    }
  }

  public object GlobalAsset : Adapter<LocalizedNetflixGamesLogoQuery.GlobalAsset> {
    public val RESPONSE_NAMES: List<String> = listOf("artwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LocalizedNetflixGamesLogoQuery.GlobalAsset {
      var _artwork: LocalizedNetflixGamesLogoQuery.Artwork? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or null artwork key leaves artwork null.
          0 -> _artwork = Artwork.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LocalizedNetflixGamesLogoQuery.GlobalAsset(
        artwork = _artwork
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LocalizedNetflixGamesLogoQuery.GlobalAsset) {
      writer.name("artwork")
      Artwork.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
    }
  }

  public object Artwork : Adapter<LocalizedNetflixGamesLogoQuery.Artwork> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LocalizedNetflixGamesLogoQuery.Artwork {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts JSON null, so url may be null even when the artwork
          // object is present.
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LocalizedNetflixGamesLogoQuery.Artwork(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LocalizedNetflixGamesLogoQuery.Artwork) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
