/*
 * Converts the NgpCurrentPlatformGameQuery response between JSON and its data classes. Data holds
 * the optional ngpCurrentPlatformGame object. Its adapter sends four keys to the release status
 * adapter and to the NgpGameSunset, NgpSignupConfig and Game adapters, and Game in turn reads its
 * Artwork. Each fromJson collects values into local vars and builds the result once no more listed
 * keys come, and each toJson writes every key back in RESPONSE_NAMES order. Only Game has required
 * fields; every other value may be absent or null.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpCurrentPlatformGameQuery
import com.netflix.nfgsdk.internal.graphql.data.type.GameReleaseStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGP_GameReleaseStatus_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.b.GameTrialStatusAdapter

/**
 * Reads and writes the NgpCurrentPlatformGame response: the release status, sunset, signup config and
 * basic info (id, title, app icon, whether it was played) of the current game.
 */
public object NgpCurrentPlatformGameQuery_ResponseAdapter {

  public object Data : Adapter<NgpCurrentPlatformGameQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpCurrentPlatformGame")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpCurrentPlatformGameQuery.Data {
      var _ngpCurrentPlatformGame: NgpCurrentPlatformGameQuery.NgpCurrentPlatformGame? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough because no adapter below rewinds the reader; a null or missing
          // ngpCurrentPlatformGame yields a Data with a null property.
          0 -> _ngpCurrentPlatformGame = NgpCurrentPlatformGame.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpCurrentPlatformGameQuery.Data(
        ngpCurrentPlatformGame = _ngpCurrentPlatformGame
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpCurrentPlatformGameQuery.Data) {
      writer.name("ngpCurrentPlatformGame")
      NgpCurrentPlatformGame.obj().nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlatformGame)
    }
  }

  public object NgpCurrentPlatformGame : Adapter<NgpCurrentPlatformGameQuery.NgpCurrentPlatformGame> {
    /**
     * The order of this list matters: selectName returns positions in it, and the when branches in
     * fromJson depend on them, so index 2, for example, means ngpSignupConfig.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ngpReleaseStatus", "ngpGameSunset", "ngpSignupConfig", "game")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpCurrentPlatformGameQuery.NgpCurrentPlatformGame {
      var _ngpReleaseStatus: GameReleaseStatus? = null
      var _ngpGameSunset: NgpCurrentPlatformGameQuery.NgpGameSunset? = null
      var _ngpSignupConfig: NgpCurrentPlatformGameQuery.NgpSignupConfig? = null
      var _game: NgpCurrentPlatformGameQuery.Game? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The release status goes through NGP_GameReleaseStatus_ResponseAdapter wrapped in
          // nullable(), so a JSON null becomes a null GameReleaseStatus.
          0 -> _ngpReleaseStatus = NGP_GameReleaseStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _ngpGameSunset = NgpGameSunset.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _ngpSignupConfig = NgpSignupConfig.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _game = Game.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four properties are optional, so a missing key does not fail parsing; it only leaves
      // that property null.
      return NgpCurrentPlatformGameQuery.NgpCurrentPlatformGame(
        ngpReleaseStatus = _ngpReleaseStatus,
        ngpGameSunset = _ngpGameSunset,
        ngpSignupConfig = _ngpSignupConfig,
        game = _game
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpCurrentPlatformGameQuery.NgpCurrentPlatformGame) {
      // toJson writes all four keys, including the null ones, so its output holds every key that
      // fromJson looks for.
      writer.name("ngpReleaseStatus")
      NGP_GameReleaseStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.ngpReleaseStatus)
      writer.name("ngpGameSunset")
      NgpGameSunset.obj().nullable().toJson(writer, customScalarAdapters, value.ngpGameSunset)
      writer.name("ngpSignupConfig")
      NgpSignupConfig.obj().nullable().toJson(writer, customScalarAdapters, value.ngpSignupConfig)
      writer.name("game")
      Game.obj().nullable().toJson(writer, customScalarAdapters, value.game)
    }
  }

  public object NgpGameSunset : Adapter<NgpCurrentPlatformGameQuery.NgpGameSunset> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpSunsetDate", "ngpDisplaySunsetWarning")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpCurrentPlatformGameQuery.NgpGameSunset {
      var _ngpSunsetDate: Any? = null
      var _ngpDisplaySunsetWarning: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableAnyAdapter keeps the sunset date as whatever JSON value arrives, such as a
          // string or a number, without converting it to a date type.
          0 -> _ngpSunsetDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // A null here covers both a JSON null and an absent key, and it stays distinct from
          // false.
          1 -> _ngpDisplaySunsetWarning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpCurrentPlatformGameQuery.NgpGameSunset(
        ngpSunsetDate = _ngpSunsetDate,
        ngpDisplaySunsetWarning = _ngpDisplaySunsetWarning
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpCurrentPlatformGameQuery.NgpGameSunset) {
      writer.name("ngpSunsetDate")
      // The same untyped adapter writes the sunset date back unchanged.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.ngpSunsetDate)
      writer.name("ngpDisplaySunsetWarning")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ngpDisplaySunsetWarning)
    }
  }

  public object NgpSignupConfig : Adapter<NgpCurrentPlatformGameQuery.NgpSignupConfig> {
    public val RESPONSE_NAMES: List<String> = listOf("gameTrialStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpCurrentPlatformGameQuery.NgpSignupConfig {
      var _gameTrialStatus: NGP_GameTrialStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // GameTrialStatusAdapter produces an NGP_GameTrialStatus, and nullable() lets a JSON
          // null through as null.
          0 -> _gameTrialStatus = GameTrialStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpCurrentPlatformGameQuery.NgpSignupConfig(
        gameTrialStatus = _gameTrialStatus
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpCurrentPlatformGameQuery.NgpSignupConfig) {
      writer.name("gameTrialStatus")
      GameTrialStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.gameTrialStatus)
    }
  }

  public object Game : Adapter<NgpCurrentPlatformGameQuery.Game> {
    /**
     * The order of keys here sets the indexes used in fromJson: gameId is 0 and hasBeenPlayed is
     * 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("gameId", "title", "artwork", "hasBeenPlayed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpCurrentPlatformGameQuery.Game {
      var _gameId: Int? = null
      var _title: String? = null
      var _artwork: NgpCurrentPlatformGameQuery.Artwork? = null
      var _hasBeenPlayed: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gameId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _artwork = Artwork.obj().nullable().fromJson(reader, customScalarAdapters)
          // hasBeenPlayed uses the non-null BooleanAdapter, unlike the nullable flag in
          // NgpGameSunset.
          3 -> _hasBeenPlayed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // gameId and hasBeenPlayed are required: if either key never appears, missingField raises an
      // error naming it, while a missing title or artwork just stays null. For example, {"gameId":
      // 7, "hasBeenPlayed": false} builds a Game whose title and artwork are null.
      return NgpCurrentPlatformGameQuery.Game(
        gameId = _gameId ?: missingField(reader, "gameId"),
        title = _title,
        artwork = _artwork,
        hasBeenPlayed = _hasBeenPlayed ?: missingField(reader, "hasBeenPlayed")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpCurrentPlatformGameQuery.Game) {
      writer.name("gameId")
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("artwork")
      // Artwork is nested under its own key and written through the same nullable obj() chain used
      // for reading.
      Artwork.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
      writer.name("hasBeenPlayed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasBeenPlayed)
    }
  }

  public object Artwork : Adapter<NgpCurrentPlatformGameQuery.Artwork> {
    /**
     * Both artwork keys are optional strings read independently, so either may be null while the
     * other is set; this Artwork carries a key besides the url, unlike the url-only Artwork of the
     * logo query.
     */
    public val RESPONSE_NAMES: List<String> = listOf("url", "key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpCurrentPlatformGameQuery.Artwork {
      var _url: String? = null
      var _key: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here: an artwork object with neither key gives an Artwork
      // whose url and key are both null.
      return NgpCurrentPlatformGameQuery.Artwork(
        url = _url,
        key = _key
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpCurrentPlatformGameQuery.Artwork) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }
}
