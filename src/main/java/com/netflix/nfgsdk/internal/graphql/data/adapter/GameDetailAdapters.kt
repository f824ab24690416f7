/*
 * Reads and writes the game detail page response: Data holds a nullable list of games, GameAdapter
 * reads each game's own fields, and PageAdapter reads the same game object again through six
 * fragment adapters. Because several adapters read one JSON object, each game is buffered by
 * obj(true) and the reader is rewound to the object's start before every further pass. Writing
 * follows the same path, with the fragment adapters adding their fields to the object GameAdapter
 * writes.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery.Data as GamesData
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery.OnGame as Fragments
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery.Game

public object PinotGameDetailPageQuery_ResponseAdapter {
  public object Data : Adapter<GamesData> {
    /**
     * The index in this list is what selectName returns, so the when branches must follow its
     * order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("games")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GamesData {
      var games: List<Game?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // From the inside out: each game may be null, the games form a list, and the list itself
          // may be null; obj(true) buffers each game so its adapters can rewind.
          0 -> games = GameAdapter.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the games field never appears, the loop leaves games null and Data is built with null,
      // since the field is not required.
      return GamesData(
        games
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GamesData,
    ) {
      writer.name("games")
      GameAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.games)
    }
  }

  /**
   * Reads one game from a buffered object and writes it back as fields of an object opened by the
   * obj() wrapper.
   */
  public object GameAdapter : Adapter<Game> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "unifiedEntityId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Game {
      var typename: String? = null
      var unifiedEntityId: String? = null

      var fragments: Fragments? = null

      // Only the two listed fields are taken here; the loop stops once selectName returns an index
      // outside the list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered game object so PageAdapter sees every
      // field, including those already read.
      reader.rewind()
      fragments = PageAdapter.fromJson(reader, customScalarAdapters)
      // missingField throws, so a game lacking __typename or unifiedEntityId fails the whole
      // parse.
      return Game(
        typename ?: missingField(reader, "__typename"),
        unifiedEntityId ?: missingField(reader, "unifiedEntityId"),
        fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Game,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("unifiedEntityId")
      StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
      // PageAdapter writes into the same open object, so its fields follow the two written above.
      PageAdapter.toJson(writer, customScalarAdapters, value.onGame)
    }
  }

  public object PageAdapter : Adapter<Fragments> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Fragments {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each fragment reads the same object again from its start.
      reader.rewind()
      val gameDetails =
          com.netflix.nfgsdk.internal.graphql.data.fragment.GameDetailsImpl_ResponseAdapter.GameDetailsAdapter.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      val gameAssetsSet =
          com.netflix.nfgsdk.internal.graphql.data.fragment.GameSummaryImpl_ResponseAdapter.GameSummary.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      val entitlements =
          com.netflix.nfgsdk.internal.graphql.data.fragment.GameBillboardImpl_ResponseAdapter.GameBillboard.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      val offerSet =
          com.netflix.nfgsdk.internal.graphql.data.fragment.GameTrailerImpl_ResponseAdapter.GameTrailer.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      val productsSet =
          com.netflix.nfgsdk.internal.graphql.data.fragment.GameInstallationInfoImpl_ResponseAdapter.GameInstallationInfo.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      val supportedPlatforms =
          com.netflix.nfgsdk.internal.graphql.data.fragment.GameArtworkImpl_ResponseAdapter.GameArtwork.fromJson(reader,
          customScalarAdapters)
      // Arguments are positional, so the order of the six fragment results must match the
      // constructor; toJson reads them back as gameDetails, gameSummary, gameBillboard,
      // gameTrailer, gameInstallationInfo and gameArtwork.
      return Fragments(
        typename ?: missingField(reader, "__typename"),
        gameDetails,
        gameAssetsSet,
        entitlements,
        offerSet,
        productsSet,
        supportedPlatforms
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Fragments,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each fragment adapter writes its fields straight after __typename into the same object.
      com.netflix.nfgsdk.internal.graphql.data.fragment.GameDetailsImpl_ResponseAdapter.GameDetailsAdapter.toJson(writer,
          customScalarAdapters, value.gameDetails)
      com.netflix.nfgsdk.internal.graphql.data.fragment.GameSummaryImpl_ResponseAdapter.GameSummary.toJson(writer,
          customScalarAdapters, value.gameSummary)
      com.netflix.nfgsdk.internal.graphql.data.fragment.GameBillboardImpl_ResponseAdapter.GameBillboard.toJson(writer,
          customScalarAdapters, value.gameBillboard)
      com.netflix.nfgsdk.internal.graphql.data.fragment.GameTrailerImpl_ResponseAdapter.GameTrailer.toJson(writer,
          customScalarAdapters, value.gameTrailer)
      com.netflix.nfgsdk.internal.graphql.data.fragment.GameInstallationInfoImpl_ResponseAdapter.GameInstallationInfo.toJson(writer,
          customScalarAdapters, value.gameInstallationInfo)
      com.netflix.nfgsdk.internal.graphql.data.fragment.GameArtworkImpl_ResponseAdapter.GameArtwork.toJson(writer,
          customScalarAdapters, value.gameArtwork)
    }
  }
}
