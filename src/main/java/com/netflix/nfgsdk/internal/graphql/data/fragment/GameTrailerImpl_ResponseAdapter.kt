/*
 * Converts the GameTrailer fragment between JSON and GameTrailerData, with a type condition on the
 * trailer's video. GameTrailer requires gameId and passes recommendedTrailer to
 * RecommendedTrailer, which reads video through a buffered obj(true) wrapper so that Video can
 * rewind. Video reads __typename, videoId and artwork; only for Episode, Movie or Supplemental
 * does it rewind and read the same object again with OnViewable to get runtimeSec. On output,
 * Video writes its own fields and adds runtimeSec to the same object when onViewable is set.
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
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameTrailer as GameTrailerData

/**
 * Response adapter of fragment GameTrailer on Game (Apollo 4 shape). Viewable is taken as the Video types with a runtime (Episode, Movie, Supplemental).
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object GameTrailerImpl_ResponseAdapter {
  public object GameTrailer : Adapter<GameTrailerData> {
    public val RESPONSE_NAMES: List<String> = listOf("gameId", "recommendedTrailer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameTrailerData {
      var _gameId: Int? = null
      var _recommendedTrailer: GameTrailerData.RecommendedTrailer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gameId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _recommendedTrailer = RecommendedTrailer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"gameId":9} gives GameTrailerData(9, null); a missing gameId throws through
      // missingField.
      return GameTrailerData(
        gameId = _gameId ?: missingField(reader, "gameId"),
        recommendedTrailer = _recommendedTrailer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GameTrailerData) {
      writer.name("gameId")
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
      writer.name("recommendedTrailer")
      RecommendedTrailer.obj().nullable().toJson(writer, customScalarAdapters, value.recommendedTrailer)
    }
  }

  public object RecommendedTrailer : Adapter<GameTrailerData.RecommendedTrailer> {
    public val RESPONSE_NAMES: List<String> = listOf("video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameTrailerData.RecommendedTrailer {
      var _video: GameTrailerData.Video? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the video object; the rewind in Video.fromJson depends on this
          // buffered reader.
          0 -> _video = Video.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameTrailerData.RecommendedTrailer(
        video = _video
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GameTrailerData.RecommendedTrailer) {
      writer.name("video")
      // obj wraps everything Video writes, including any runtimeSec from OnViewable, in one
      // object.
      Video.obj(true).nullable().toJson(writer, customScalarAdapters, value.video)
    }
  }

  public object Video : Adapter<GameTrailerData.Video> {
    /**
     * Indexes 0..2 match the branches below; runtimeSec is not listed here and is read only
     * through OnViewable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "videoId", "artwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameTrailerData.Video {
      var __typename: String? = null
      var _videoId: Int? = null
      var _artwork: GameTrailerData.Artwork? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _videoId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _artwork = Artwork.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException from check, not the missingField error
      // used for videoId.
      check(__typename != null) { "__typename was not found" }
      var _onViewable: GameTrailerData.OnViewable? = null
      // Example: __typename "Movie" matches, so runtimeSec is read; any other type name leaves
      // onViewable null even if runtimeSec is in the JSON.
      if (possibleTypes("Episode", "Movie", "Supplemental").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind restarts the buffered video object, so OnViewable scans its keys from the
        // beginning.
        reader.rewind()
        _onViewable = OnViewable.fromJson(reader, customScalarAdapters)
      }
      // videoId is checked only after the type condition, so a missing videoId still throws after
      // OnViewable has run.
      return GameTrailerData.Video(
        __typename = __typename,
        videoId = _videoId ?: missingField(reader, "videoId"),
        artwork = _artwork,
        onViewable = _onViewable
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GameTrailerData.Video) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("videoId")
      IntAdapter.toJson(writer, customScalarAdapters, value.videoId)
      writer.name("artwork")
      Artwork.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
      // A null onViewable writes nothing, so no runtimeSec name appears; otherwise runtimeSec is
      // written into the same object after artwork.
      value.onViewable?.let { OnViewable.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object Artwork : Adapter<GameTrailerData.Artwork> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "key")

    /**
     * Artwork has no required fields, so {} gives Artwork(null, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameTrailerData.Artwork {
      var _url: String? = null
      var _key: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameTrailerData.Artwork(
        url = _url,
        key = _key
      )
    }

    /**
     * Writes url then key; either may be JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GameTrailerData.Artwork) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  public object OnViewable : Adapter<GameTrailerData.OnViewable> {
    public val RESPONSE_NAMES: List<String> = listOf("runtimeSec")

    /**
     * Reads only runtimeSec from the rewound object, and the loop stops once selectName gives no
     * index in this list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameTrailerData.OnViewable {
      var _runtimeSec: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _runtimeSec = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // runtimeSec is nullable, so a matching type without that key gives OnViewable(null).
      return GameTrailerData.OnViewable(
        runtimeSec = _runtimeSec
      )
    }

    /**
     * Writes only the runtimeSec name, with no braces of its own; Video.toJson calls it inside the
     * video object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GameTrailerData.OnViewable) {
      writer.name("runtimeSec")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.runtimeSec)
    }
  }
}
