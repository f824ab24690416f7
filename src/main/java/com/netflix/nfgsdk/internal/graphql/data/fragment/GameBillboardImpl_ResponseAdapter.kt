/*
 * Converts the GameBillboard fragment on Game between JSON and GameBillboardData, with one adapter
 * per nested object. GameBillboard reads gameId plus three optional objects and passes each to its
 * own adapter through obj().nullable(); PromoVideo in turn hands video to Video. Only gameId is
 * required, plus __typename and videoId inside a video that is present; a missing one makes
 * missingField throw. HeroImageAsset and LandscapeHeroImageAsset have the same url and key shape
 * but are separate adapters, because they build different data classes.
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
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameBillboard as GameBillboardData

/**
 * Response adapter of fragment GameBillboard on Game (Apollo 4 shape).
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object GameBillboardImpl_ResponseAdapter {
  public object GameBillboard : Adapter<GameBillboardData> {
    /**
     * Branch numbers 0..3 below follow this list's order, so the list and the branches must change
     * together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("gameId", "promoVideo", "heroImageAsset", "landscapeHeroImageAsset")

    /**
     * Reads keys in any order: selectName maps each listed name to its index, and the loop exits
     * on any other result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameBillboardData {
      var _gameId: Int? = null
      var _promoVideo: GameBillboardData.PromoVideo? = null
      var _heroImageAsset: GameBillboardData.HeroImageAsset? = null
      var _landscapeHeroImageAsset: GameBillboardData.LandscapeHeroImageAsset? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter, not the nullable one, because gameId is non-null in the data class.
          0 -> _gameId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _promoVideo = PromoVideo.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _heroImageAsset = HeroImageAsset.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _landscapeHeroImageAsset = LandscapeHeroImageAsset.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"gameId":7,"promoVideo":null} gives GameBillboardData(7, null, null, null);
      // without gameId, missingField throws.
      return GameBillboardData(
        gameId = _gameId ?: missingField(reader, "gameId"),
        promoVideo = _promoVideo,
        heroImageAsset = _heroImageAsset,
        landscapeHeroImageAsset = _landscapeHeroImageAsset
      )
    }

    /**
     * Writes all four names in list order; a null nested object is written as JSON null through
     * nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GameBillboardData) {
      writer.name("gameId")
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
      writer.name("promoVideo")
      PromoVideo.obj().nullable().toJson(writer, customScalarAdapters, value.promoVideo)
      writer.name("heroImageAsset")
      HeroImageAsset.obj().nullable().toJson(writer, customScalarAdapters, value.heroImageAsset)
      writer.name("landscapeHeroImageAsset")
      LandscapeHeroImageAsset.obj().nullable().toJson(writer, customScalarAdapters, value.landscapeHeroImageAsset)
    }
  }

  public object PromoVideo : Adapter<GameBillboardData.PromoVideo> {
    public val RESPONSE_NAMES: List<String> = listOf("video")

    /**
     * An empty promoVideo object {} still yields PromoVideo(video = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameBillboardData.PromoVideo {
      var _video: GameBillboardData.Video? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _video = Video.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameBillboardData.PromoVideo(
        video = _video
      )
    }

    /**
     * A null video is written as JSON null, and fromJson maps that back to null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GameBillboardData.PromoVideo) {
      writer.name("video")
      Video.obj().nullable().toJson(writer, customScalarAdapters, value.video)
    }
  }

  public object Video : Adapter<GameBillboardData.Video> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "videoId")

    /**
     * Unlike the other nested types, Video has no optional fields: a missing __typename or videoId
     * fails through missingField, though the video object itself may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameBillboardData.Video {
      var ___typename: String? = null
      var _videoId: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _videoId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"__typename":"Movie","videoId":42} gives Video("Movie", 42); the type name is
      // kept only as a string and does not pick an adapter.
      return GameBillboardData.Video(
        __typename = ___typename ?: missingField(reader, "__typename"),
        videoId = _videoId ?: missingField(reader, "videoId")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GameBillboardData.Video) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("videoId")
      IntAdapter.toJson(writer, customScalarAdapters, value.videoId)
    }
  }

  public object HeroImageAsset : Adapter<GameBillboardData.HeroImageAsset> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "key")

    /**
     * url and key are both nullable, so an object without them decodes to HeroImageAsset(null,
     * null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameBillboardData.HeroImageAsset {
      var _url: String? = null
      var _key: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameBillboardData.HeroImageAsset(
        url = _url,
        key = _key
      )
    }

    /**
     * Writes url before key, matching RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GameBillboardData.HeroImageAsset) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  /**
   * Same field shape and logic as HeroImageAsset, but it builds LandscapeHeroImageAsset, so the
   * two cannot share one adapter object.
   */
  public object LandscapeHeroImageAsset : Adapter<GameBillboardData.LandscapeHeroImageAsset> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameBillboardData.LandscapeHeroImageAsset {
      var _url: String? = null
      var _key: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameBillboardData.LandscapeHeroImageAsset(
        url = _url,
        key = _key
      )
    }

    /**
     * Writes both names even when their values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GameBillboardData.LandscapeHeroImageAsset) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }
}
