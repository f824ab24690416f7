/*
 * Converts the JSON response of the players-presence query into typed objects and back, using
 * Apollo Kotlin adapters. Data reads the "ngpPlayers" list and hands each element to
 * NgpPlayerAdapter. NgpPlayerAdapter first finds "__typename", then rewinds and re-reads the same
 * object with each fragment adapter whose type matches: player, not-found error or lookup error.
 * The player fragment reads presence and app through nested adapters, and each error fragment
 * reads its own description adapter. Every fromJson matches field names against that object's
 * RESPONSE_NAMES list, keeps the values in locals, and builds the result when the loop ends. Every
 * toJson writes its fields back in a fixed order.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayersPresenceQuery as NgpPlayersResponse
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPresenceAppType
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceStatus
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPPresence_AppType_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPPresence_Status_ResponseAdapter

/**
 * Groups the adapters as stateless singletons. Their only fields are constant name lists, so one
 * instance is shared by every parse.
 */
object NgpPlayersPresenceQuery_ResponseAdapter {
  /**
   * Reads the presence block of a player. All four fields are nullable, so one that is missing or
   * null in the JSON comes out as null rather than failing.
   */
  object PresenceAdapter : com.apollographql.apollo.api.Adapter<NgpPlayersResponse.Presence> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): NgpPlayersResponse.Presence {
      var status: PresenceStatus? = null
      var activeAt: Any? = null
      var app: NgpPlayersResponse.App? = null
      var isPlayingSameGame: Boolean? = null
      while(true) {
        // selectName gives the position of the next field's name in RESPONSE_NAMES. That position
        // picks the branch below, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null produce a null status instead of reaching the enum
          // adapter.
          0 -> status = NGPPresence_Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // activeAt goes through NullableAnyAdapter, so whatever JSON value arrives is kept as an
          // untyped value with no scalar conversion.
          1 -> activeAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // obj() makes AppAdapter read a nested JSON object, and nullable() turns a JSON null app
          // into null.
          2 -> app = AppAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> isPlayingSameGame = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field never seen in the loop keeps its initial null, so an empty presence object yields
      // a Presence with all four values null.
      return NgpPlayersResponse.Presence(
          status = status,
          activeAt = activeAt,
          app = app,
          isPlayingSameGame = isPlayingSameGame
      )
    }

    /**
     * Writes all four names every time, writing null for absent values, in the order status,
     * activeAt, app, isPlayingSameGame.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: NgpPlayersResponse.Presence) {
      writer.name("status")
      NGPPresence_Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("activeAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.activeAt)
      writer.name("app")
      AppAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.app)
      writer.name("isPlayingSameGame")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPlayingSameGame)
    }

    /**
     * The order of this list must match the when branches in fromJson. Swapping "status" and
     * "activeAt", for example, would send the timestamp value into the status adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("status", "activeAt", "app", "isPlayingSameGame")
  }

  /**
   * Reads the fragment used when the element's __typename matches NGPPlayer. It holds the required
   * id and an optional presence.
   */
  object OnNgpPlayerAdapter : com.apollographql.apollo.api.Adapter<NgpPlayersResponse.OnNGPPlayer> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): NgpPlayersResponse.OnNGPPlayer {
      var id: String? = null
      var presence: NgpPlayersResponse.Presence? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id goes through the non-nullable StringAdapter, unlike the other string fields in this
          // file.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> presence = PresenceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "id" never appeared, missingField throws, so the whole response fails rather than
      // producing a player with a null id.
      return NgpPlayersResponse.OnNGPPlayer(
          id = id ?: missingField(reader, "id"),
          presence = presence
      )
    }

    /**
     * Writes no __typename of its own. NgpPlayerAdapter.toJson writes that name before calling
     * here.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: NgpPlayersResponse.OnNGPPlayer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("presence")
      PresenceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.presence)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id", "presence")
  }

  /**
   * Both fields may be absent or null. An unrecognised type is left to NGPPresence_AppType_ResponseAdapter to handle.
   */
  object AppAdapter : com.apollographql.apollo.api.Adapter<NgpPlayersResponse.App> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): NgpPlayersResponse.App {
      var type: NgpPresenceAppType? = null
      var title: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The type goes through the nullable enum adapter, so a JSON null gives a null type.
          0 -> type = NGPPresence_AppType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpPlayersResponse.App(
          type = type,
          title = title
      )
    }

    /**
     * Writes both names even when their values are null.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: NgpPlayersResponse.App) {
      writer.name("type")
      NGPPresence_AppType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    private val RESPONSE_NAMES: List<String> = listOf("type", "title")
  }

  /**
   * Reads the description object inside a lookup error. It has the same single "value" field as
   * NotFoundErrorDescriptionAdapter but builds LocalizedDescription1, a separate generated type.
   */
  object LookupErrorDescriptionAdapter : com.apollographql.apollo.api.Adapter<NgpPlayersResponse.LocalizedDescription1> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): NgpPlayersResponse.LocalizedDescription1 {
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null "value" leaves the description text null.
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpPlayersResponse.LocalizedDescription1(
          value = value
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: NgpPlayersResponse.LocalizedDescription1) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("value")
  }

  /**
   * Reads the description object inside a not-found error and builds LocalizedDescription. Its
   * layout is the same as the lookup-error version.
   */
  object NotFoundErrorDescriptionAdapter : com.apollographql.apollo.api.Adapter<NgpPlayersResponse.LocalizedDescription> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): NgpPlayersResponse.LocalizedDescription {
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null "value" leaves the description text null.
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpPlayersResponse.LocalizedDescription(
          value = value
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: NgpPlayersResponse.LocalizedDescription) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("value")
  }

  /**
   * Reads the fragment used when __typename matches NGPPlayerNotFoundError. __typename and
   * playerId are required, and the description is optional.
   */
  object OnNgpPlayerNotFoundErrorAdapter : com.apollographql.apollo.api.Adapter<NgpPlayersResponse.OnNGPPlayerNotFoundError> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): NgpPlayersResponse.OnNGPPlayerNotFoundError {
      var __typename: String? = null
      var playerId: String? = null
      var localizedDescription: NgpPlayersResponse.LocalizedDescription? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is read again here because NgpPlayerAdapter rewinds to the start of the
          // object before calling this adapter.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> localizedDescription = NotFoundErrorDescriptionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename or playerId makes missingField throw, which stops the whole parse.
      return NgpPlayersResponse.OnNGPPlayerNotFoundError(
          __typename = __typename ?: missingField(reader, "__typename"),
          playerId = playerId ?: missingField(reader, "playerId"),
          localizedDescription = localizedDescription
      )
    }

    /**
     * Writes __typename, playerId and the possibly null description in that fixed order.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: NgpPlayersResponse.OnNGPPlayerNotFoundError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("localizedDescription")
      NotFoundErrorDescriptionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "playerId", "localizedDescription")
  }

  /**
   * Reads the fragment used when __typename matches NGPPlayerLookupError. It follows the same
   * required and optional field rules as the not-found fragment, but its description uses
   * LookupErrorDescriptionAdapter.
   */
  object OnNgpPlayerLookupErrorAdapter : com.apollographql.apollo.api.Adapter<NgpPlayersResponse.OnNGPPlayerLookupError> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): NgpPlayersResponse.OnNGPPlayerLookupError {
      var __typename: String? = null
      var playerId: String? = null
      var localizedDescription: NgpPlayersResponse.LocalizedDescription1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> localizedDescription = LookupErrorDescriptionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename or playerId makes missingField throw. A missing description stays
      // null.
      return NgpPlayersResponse.OnNGPPlayerLookupError(
          __typename = __typename ?: missingField(reader, "__typename"),
          playerId = playerId ?: missingField(reader, "playerId"),
          localizedDescription = localizedDescription
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: NgpPlayersResponse.OnNGPPlayerLookupError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("localizedDescription")
      LookupErrorDescriptionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "playerId", "localizedDescription")
  }

  /**
   * Decodes one element of the ngpPlayers list, where each element is a union of a player and two
   * error shapes.
   */
  object NgpPlayerAdapter : com.apollographql.apollo.api.Adapter<NgpPlayersResponse.NgpPlayer> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): NgpPlayersResponse.NgpPlayer {
      var __typename: String? = null
      // This loop looks only for "__typename", which tells the adapter which fragments apply.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename
      // With no __typename the element cannot be matched to any fragment, so check throws an
      // IllegalStateException carrying this message.
      check(__typename_ != null) {
        "__typename was not found"
      }
      // Each fragment whose type matches reads the object again from its start.
      var ngpPlayer: NgpPlayersResponse.OnNGPPlayer? = null
      // Each evaluate call tests the typename against one fragment's type condition, also taking
      // the false variables and deferred fragment ids into account. For a typename of
      // "NGPPlayerLookupError" only the third test passes, so ngpPlayer and notFoundError stay
      // null.
      if (possibleTypes("NGPPlayer").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind restarts the buffered object from its first field, because the loop above has
        // already moved past it. The buffering comes from obj(true) in Data.
        reader.rewind()
        ngpPlayer = OnNgpPlayerAdapter.fromJson(reader, customScalarAdapters)
      }
      var notFoundError: NgpPlayersResponse.OnNGPPlayerNotFoundError? = null
      if (possibleTypes("NGPPlayerNotFoundError").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        notFoundError = OnNgpPlayerNotFoundErrorAdapter.fromJson(reader, customScalarAdapters)
      }
      var lookupError: NgpPlayersResponse.OnNGPPlayerLookupError? = null
      if (possibleTypes("NGPPlayerLookupError").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        lookupError = OnNgpPlayerLookupErrorAdapter.fromJson(reader, customScalarAdapters)
      }
      // Exactly one fragment field is normally non-null, matching __typename. A typename that
      // matches none of the three gives all three fragment fields as null, while __typename is
      // kept.
      return NgpPlayersResponse.NgpPlayer(
          __typename = __typename_,
          onNGPPlayer = ngpPlayer,
          onNGPPlayerNotFoundError = notFoundError,
          onNGPPlayerLookupError = lookupError
      )
    }

    /**
     * Writes __typename, then the fields of each non-null fragment straight into the same JSON
     * object rather than under a nested name.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: NgpPlayersResponse.NgpPlayer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onNGPPlayer != null) {
        OnNgpPlayerAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayer)
      }
      if (value.onNGPPlayerNotFoundError != null) {
        OnNgpPlayerNotFoundErrorAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayerNotFoundError)
      }
      if (value.onNGPPlayerLookupError != null) {
        OnNgpPlayerLookupErrorAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayerLookupError)
      }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * The top-level adapter for the query's data object.
   */
  object Data : com.apollographql.apollo.api.Adapter<NgpPlayersResponse.Data> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): NgpPlayersResponse.Data {
      var ngpPlayers: List<NgpPlayersResponse.NgpPlayer>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element so NgpPlayerAdapter can rewind it. nullable()
          // means a missing or null "ngpPlayers" leaves the list null rather than empty.
          0 -> ngpPlayers = NgpPlayerAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpPlayersResponse.Data(
          ngpPlayers = ngpPlayers
      )
    }

    /**
     * Writes the player list with the same buffered-object, list and nullable wrapping used for
     * reading.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: NgpPlayersResponse.Data) {
      writer.name("ngpPlayers")
      NgpPlayerAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.ngpPlayers)
    }

    private val RESPONSE_NAMES: List<String> = listOf("ngpPlayers")
  }
}
