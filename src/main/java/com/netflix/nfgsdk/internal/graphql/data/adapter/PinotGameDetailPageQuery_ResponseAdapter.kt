package com.netflix.nfgsdk.internal.graphql.data.adapter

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
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameDetails
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameDetailsImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameSummary
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameSummaryImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameBillboard
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameBillboardImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameTrailer
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameTrailerImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameInstallationInfo
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameInstallationInfoImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameArtwork
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameArtworkImpl_ResponseAdapter

/**
 * Response adapter of PinotGameDetailPageQuery (Apollo 4 shape): games { __typename unifiedEntityId ... on Game { __typename ...GameDetails ...GameSummary ...GameBillboard ...GameTrailer ...GameInstallationInfo ...GameArtwork } }. The first commit's adapter/GameDetailAdapters.kt reads another document (entitlements, offers, products) and stays out.
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object PinotGameDetailPageQuery_ResponseAdapter {
  public object Data : Adapter<PinotGameDetailPageQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("games")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGameDetailPageQuery.Data {
      var _games: List<PinotGameDetailPageQuery.Game?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _games = Game.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PinotGameDetailPageQuery.Data(
        games = _games
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotGameDetailPageQuery.Data) {
      writer.name("games")
      Game.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.games)
    }
  }

  public object Game : Adapter<PinotGameDetailPageQuery.Game> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "unifiedEntityId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGameDetailPageQuery.Game {
      var __typename: String? = null
      var _unifiedEntityId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _onGame: PinotGameDetailPageQuery.OnGame = OnGame.fromJson(reader, customScalarAdapters)
      return PinotGameDetailPageQuery.Game(
        __typename = __typename,
        unifiedEntityId = _unifiedEntityId ?: missingField(reader, "unifiedEntityId"),
        onGame = _onGame
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotGameDetailPageQuery.Game) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("unifiedEntityId")
      StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
      OnGame.toJson(writer, customScalarAdapters, value.onGame)
    }
  }

  public object OnGame : Adapter<PinotGameDetailPageQuery.OnGame> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGameDetailPageQuery.OnGame {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _gameDetails: GameDetails = GameDetailsImpl_ResponseAdapter.GameDetailsAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _gameSummary: GameSummary = GameSummaryImpl_ResponseAdapter.GameSummary.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _gameBillboard: GameBillboard = GameBillboardImpl_ResponseAdapter.GameBillboard.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _gameTrailer: GameTrailer = GameTrailerImpl_ResponseAdapter.GameTrailer.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _gameInstallationInfo: GameInstallationInfo = GameInstallationInfoImpl_ResponseAdapter.GameInstallationInfo.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _gameArtwork: GameArtwork = GameArtworkImpl_ResponseAdapter.GameArtwork.fromJson(reader, customScalarAdapters)
      return PinotGameDetailPageQuery.OnGame(
        __typename = __typename,
        gameDetails = _gameDetails,
        gameSummary = _gameSummary,
        gameBillboard = _gameBillboard,
        gameTrailer = _gameTrailer,
        gameInstallationInfo = _gameInstallationInfo,
        gameArtwork = _gameArtwork
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotGameDetailPageQuery.OnGame) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GameDetailsImpl_ResponseAdapter.GameDetailsAdapter.toJson(writer, customScalarAdapters, value.gameDetails)
      GameSummaryImpl_ResponseAdapter.GameSummary.toJson(writer, customScalarAdapters, value.gameSummary)
      GameBillboardImpl_ResponseAdapter.GameBillboard.toJson(writer, customScalarAdapters, value.gameBillboard)
      GameTrailerImpl_ResponseAdapter.GameTrailer.toJson(writer, customScalarAdapters, value.gameTrailer)
      GameInstallationInfoImpl_ResponseAdapter.GameInstallationInfo.toJson(writer, customScalarAdapters, value.gameInstallationInfo)
      GameArtworkImpl_ResponseAdapter.GameArtwork.toJson(writer, customScalarAdapters, value.gameArtwork)
    }
  }
}
