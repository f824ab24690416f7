/*
 * Declares a GraphQL query with no variables that asks for one video's cropped brand-logo artwork
 * URL, in light tone and 96 high. Apollo sends either document() or id(), uses rootField() to
 * describe the selection set, and uses adapter() to parse the JSON reply into Data. Data holds a
 * nullable list of GlobalAsset, each with a nullable Artwork that carries a nullable url. All
 * arguments are fixed in source(), so serializeVariables writes nothing and every instance
 * compares equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LocalizedNetflixGamesLogoQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.LocalizedNetflixGamesLogoQuerySelections

class LocalizedNetflixGamesLogoQuery : Query<LocalizedNetflixGamesLogoQuery.Data> {

  /**
   * Fixed operation id that Apollo can send in place of the full document text.
   */
  override fun id(): String = "5d69e517-f566-4396-b749-7152086367e7"

  override fun document(): String = source()

  /**
   * The root field is named "data" and typed as the schema's Query type, with its selections taken
   * from the generated selection set.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      com.netflix.nfgsdk.internal.graphql.data.type.Query.type
  ).selections(LocalizedNetflixGamesLogoQuerySelections.__root).build()

  override fun adapter(): Adapter<Data> = LocalizedNetflixGamesLogoQuery_ResponseAdapter.Data.obj()

  /**
   * The body is left empty because the document declares no variables, whatever withDefaultValues
   * is.
   */
  override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
  ) {
  }

  override fun name(): String = "LocalizedNetflixGamesLogo"

  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other is LocalizedNetflixGamesLogoQuery

  /**
   * Hashing on the class alone agrees with equals, which treats every instance as equal.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * The list may be null, and each element may be null on its own.
   */
  class Data(val globalAssets: List<GlobalAsset?>?) : Query.Data {

    companion object {

      const val VERSION: Int = 8
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (globalAssets != other.globalAssets) return false

      return true
    }

    override fun hashCode(): Int {
      // A null list hashes to 0; otherwise the list hash is built from each GlobalAsset's hash,
      // which in turn comes from its Artwork.
      var result = globalAssets?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = "Data(globalAssets=$globalAssets)"
  }

  class GlobalAsset(val artwork: Artwork?) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GlobalAsset) return false

      if (artwork != other.artwork) return false

      return true
    }

    override fun hashCode(): Int = artwork?.hashCode() ?: 0

    override fun toString(): String = "GlobalAsset(artwork=$artwork)"
  }

  class Artwork(val url: String?) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Artwork) return false

      if (url != other.url) return false

      return true
    }

    /**
     * Equality and hashing follow url only, and a null url hashes to 0.
     */
    override fun hashCode(): Int = url?.hashCode() ?: 0

    override fun toString(): String = "Artwork(url=$url)"
  }

  companion object {

    // GraphQL document sent for this operation.
    fun source() : String =
        "query LocalizedNetflixGamesLogo { globalAssets: videos(videoIds: [80148069]) { artwork(params: { artworkType: BRAND_LOGO_CROPPED features: { forceBrandLogo: NETFLIX_GAMES tone: LIGHT }  dimension: { height: 96 }  } ) { url } } }"
  }
}
