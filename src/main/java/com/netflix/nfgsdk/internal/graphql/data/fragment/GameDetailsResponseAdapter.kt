/*
 * Converts the JSON of the GameDetails fragment to and from its Kotlin model through Apollo's
 * Adapter interface. GameDetailsAdapter is the entry point: it reads each top-level key into a
 * local by its index and hands nested objects and lists to the sibling adapters, wrapped with
 * obj(), list() and nullable(). Every fromJson loops over the keys of the current object, so key
 * order in the input does not matter. Every toJson writes keys in the order of its RESPONSE_NAMES
 * and leaves opening and closing the object to the obj() wrapper. Each similar game goes through
 * TypenameAdapter, which reads one buffered object three times to fill __typename and two
 * fragments.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.GameOrientation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.GameOrientation_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GameDetailsImpl_ResponseAdapter {
  /**
   * Both keys are optional, and an absent or null one stays null; for example {"text":"A"} gives
   * ContextualSynopsis(text = "A", evidenceKey = null).
   */
  object ContextualSynopsisAdapter : Adapter<GameDetails.ContextualSynopsis> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches must
     * follow the same order; reordering the list alone would put values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("text", "evidenceKey")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameDetails.ContextualSynopsis {
      var text: String? = null
      var evidenceKey: String? = null
      // Each pass stores one key's value, and a key that appears twice overwrites the earlier
      // value. The loop exits only through the else branch, when selectName gives no index from
      // the list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> evidenceKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameDetails.ContextualSynopsis(
        text = text,
        evidenceKey = evidenceKey
      )
    }

    /**
     * A name is always written before its value, so a null field comes out as an explicit JSON
     * null and is never left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameDetails.ContextualSynopsis
    ) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("evidenceKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.evidenceKey)
    }
  }

  /**
   * Reads the developer object, whose only key is name; without that key the name stays null.
   */
  object DeveloperAdapter : Adapter<GameDetails.Developer> {
    private val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameDetails.Developer {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameDetails.Developer(
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameDetails.Developer
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * requiresConnectivity and hasControllerSupport are read and written as strings, not booleans.
   */
  object FeaturesAdapter : Adapter<GameDetails.Features> {
    /**
     * For example {"maximumPlayers":4,"modes":["x"]} selects index 1 and then index 0, giving
     * modes = ["x"], maximumPlayers = 4 and the other three fields null.
     */
    private val RESPONSE_NAMES: List<String> = listOf("modes", "maximumPlayers", "minimumPlayers",
        "requiresConnectivity", "hasControllerSupport")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameDetails.Features {
      var modes: List<String>? = null
      var maximumPlayers: Int? = null
      var minimumPlayers: Int? = null
      var requiresConnectivity: String? = null
      var hasControllerSupport: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapper order matters: list() reads an array of non-null strings, and nullable()
          // around it lets the whole field be a JSON null.
          0 -> modes =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> maximumPlayers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> minimumPlayers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> requiresConnectivity =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasControllerSupport =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameDetails.Features(
        modes = modes,
        maximumPlayers = maximumPlayers,
        minimumPlayers = minimumPlayers,
        requiresConnectivity = requiresConnectivity,
        hasControllerSupport = hasControllerSupport
      )
    }

    /**
     * Writes all five keys in list order, including those whose value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameDetails.Features
    ) {
      writer.name("modes")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.modes)
      writer.name("maximumPlayers")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximumPlayers)
      writer.name("minimumPlayers")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minimumPlayers)
      writer.name("requiresConnectivity")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.requiresConnectivity)
      writer.name("hasControllerSupport")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hasControllerSupport)
    }
  }

  /**
   * All twelve top-level fields go through nullable adapters, so a missing key is never an error
   * at this level; only a similar game without __typename fails, inside TypenameAdapter.
   */
  object GameDetailsAdapter : Adapter<GameDetails> {
    /**
     * Indices 0 to 11 line up with the branches in fromJson, and toJson writes the keys in the
     * same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("contextualSynopsis", "orientation",
        "deviceCompatibility", "supportedLanguages", "version", "releaseYear", "taglineMessage",
        "developer", "features", "horizontalArtworks", "verticalArtworks", "similarGames")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameDetails {
      var contextualSynopsis: GameDetails.ContextualSynopsis? = null
      var orientation: GameOrientation? = null
      var deviceCompatibility: String? = null
      var supportedLanguages: List<String>? = null
      var version: String? = null
      var releaseYear: Int? = null
      var taglineMessage: GameDetails.TaglineMessage? = null
      var developer: GameDetails.Developer? = null
      var features: GameDetails.Features? = null
      var horizontalArtworks: List<GameDetails.HorizontalArtwork>? = null
      var verticalArtworks: List<GameDetails.VerticalArtwork>? = null
      var similarGames: List<GameDetails.SimilarGame?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the nested object around
          // ContextualSynopsisAdapter.fromJson, which itself reads only the keys.
          0 -> contextualSynopsis =
              ContextualSynopsisAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // orientation goes through the enum adapter for GameOrientation, and nullable() accepts
          // a JSON null.
          1 -> orientation =
              GameOrientation_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> deviceCompatibility =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> supportedLanguages =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> releaseYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> taglineMessage =
              TaglineAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> developer =
              DeveloperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> features = FeaturesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // Artwork lists may be null as a whole, but their elements have no nullable() wrapper,
          // unlike similarGames.
          9 -> horizontalArtworks =
              HorizontalArtworkAdapter.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> verticalArtworks =
              VerticalArtworkAdapter.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers each similar-game object so that TypenameAdapter can rewind over it;
          // the inner nullable() allows single null entries, so [null, {...}] gives [null,
          // SimilarGame].
          11 -> similarGames =
              TypenameAdapter.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GameDetails(
        contextualSynopsis = contextualSynopsis,
        orientation = orientation,
        deviceCompatibility = deviceCompatibility,
        supportedLanguages = supportedLanguages,
        version = version,
        releaseYear = releaseYear,
        taglineMessage = taglineMessage,
        developer = developer,
        features = features,
        horizontalArtworks = horizontalArtworks,
        verticalArtworks = verticalArtworks,
        similarGames = similarGames
      )
    }

    /**
     * Keys come out in RESPONSE_NAMES order, whatever order they were read in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameDetails
    ) {
      writer.name("contextualSynopsis")
      ContextualSynopsisAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.contextualSynopsis)
      writer.name("orientation")
      GameOrientation_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.orientation)
      writer.name("deviceCompatibility")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.deviceCompatibility)
      writer.name("supportedLanguages")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.supportedLanguages)
      writer.name("version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("releaseYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.releaseYear)
      writer.name("taglineMessage")
      TaglineAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.taglineMessage)
      writer.name("developer")
      DeveloperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.developer)
      writer.name("features")
      FeaturesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.features)
      writer.name("horizontalArtworks")
      HorizontalArtworkAdapter.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.horizontalArtworks)
      writer.name("verticalArtworks")
      VerticalArtworkAdapter.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.verticalArtworks)
      writer.name("similarGames")
      // Uses the same wrapper chain as fromJson, so null entries in the list survive a write and a
      // read back.
      TypenameAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.similarGames)
    }
  }

  /**
   * key and url are both optional strings; a missing one stays null.
   */
  object HorizontalArtworkAdapter : Adapter<GameDetails.HorizontalArtwork> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameDetails.HorizontalArtwork {
      var key: String? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameDetails.HorizontalArtwork(
        key = key,
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameDetails.HorizontalArtwork
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Builds a SimilarGame from one JSON object read three times: once here for __typename, then
   * once by each fragment adapter.
   */
  object TypenameAdapter : Adapter<GameDetails.SimilarGame> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameDetails.SimilarGame {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike every other field in this file, __typename is read with the non-null
          // StringAdapter.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragments are read from the start of the same object, hence the rewinds.
      reader.rewind()
      // Each rewind goes back to the first key of the object, which needs the buffered reader that
      // obj(true) in GameDetailsAdapter supplies.
      val asSimilarToGameDetailsItem =
          GameSummaryImpl_ResponseAdapter.GameSummary.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val asNullifyingBannerShowInterface =
          GameArtworkImpl_ResponseAdapter.GameArtwork.fromJson(reader, customScalarAdapters)
      // The check runs only after both fragments have been read. missingField returns Nothing, so
      // __typename is non-null past this point.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return GameDetails.SimilarGame(
        __typename = __typename,
        gameSummary = asSimilarToGameDetailsItem,
        gameArtwork = asNullifyingBannerShowInterface
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameDetails.SimilarGame
    ) {
      // No name is written before the fragment calls, so their keys go into the same object as
      // __typename rather than into nested objects.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GameSummaryImpl_ResponseAdapter.GameSummary.toJson(writer, customScalarAdapters, value.gameSummary)
      GameArtworkImpl_ResponseAdapter.GameArtwork.toJson(writer, customScalarAdapters, value.gameArtwork)
    }
  }

  /**
   * Reads the taglineMessage wrapper object, whose only key is tagline.
   */
  object TaglineAdapter : Adapter<GameDetails.TaglineMessage> {
    private val RESPONSE_NAMES: List<String> = listOf("tagline")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameDetails.TaglineMessage {
      var tagline: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tagline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameDetails.TaglineMessage(
        tagline = tagline
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameDetails.TaglineMessage
    ) {
      writer.name("tagline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagline)
    }
  }

  /**
   * Same logic as HorizontalArtworkAdapter, kept separate because GameDetails.HorizontalArtwork
   * and GameDetails.VerticalArtwork are different types.
   */
  object VerticalArtworkAdapter : Adapter<GameDetails.VerticalArtwork> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameDetails.VerticalArtwork {
      var key: String? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameDetails.VerticalArtwork(
        key = key,
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameDetails.VerticalArtwork
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
