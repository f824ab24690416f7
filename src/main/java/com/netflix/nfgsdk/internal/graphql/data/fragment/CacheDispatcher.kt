/*
 * Converts the presence fragment between JSON and typed values through one adapter per nesting
 * level: fragment, presence, app, game. Each fromJson loops over selectName with its NAMES list,
 * stores the value for a matched index and stops at any other result, so keys absent from the JSON
 * leave their fields null. Each toJson writes every field name in NAMES order and passes nested
 * objects to the next adapter through obj().nullable(), which handles the object's braces and null
 * values. Only gameId is required when reading; every other field may be null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceStatus
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPPresence_Status_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields as PresenceFragment

object PresenceFieldsImpl_ResponseAdapter {
  object PresenceFields : Adapter<PresenceFragment> {
    /**
     * Indices in this list are the cases matched in fromJson, so reordering it requires
     * renumbering those cases.
     */
    private val NAMES: List<String> = listOf("presence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PresenceFragment {
      var presence: PresenceFragment.Presence? = null
      while (true) {
        when (reader.selectName(NAMES)) {
          // A JSON null or a missing key both leave presence null.
          0 -> presence = PresenceAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PresenceFragment(
        presence = presence
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PresenceFragment
    ) {
      writer.name("presence")
      // The field name is always written, so a null presence still appears in the output as an
      // explicit null.
      PresenceAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.presence)
    }
  }

  object PresenceAdapter : Adapter<PresenceFragment.Presence> {
    /**
     * The order gives status index 0, app 1 and activeAt 2, matching the when below.
     */
    private val NAMES: List<String> = listOf("status", "app", "activeAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PresenceFragment.Presence {
      var status: PresenceStatus? = null
      var app: PresenceFragment.App? = null
      var activeAt: Any? = null
      while (true) {
        when (reader.selectName(NAMES)) {
          // Status goes through the enum adapter for PresenceStatus, wrapped in nullable() so a
          // JSON null gives null.
          0 -> status = NGPPresence_Status_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> app = AppAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // activeAt has no specific type here; NullableAnyAdapter keeps it as a generic JSON
          // value such as a string, number, map or list.
          2 -> activeAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PresenceFragment.Presence(
        status = status,
        app = app,
        activeAt = activeAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PresenceFragment.Presence
    ) {
      writer.name("status")
      NGPPresence_Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("app")
      AppAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.app)
      writer.name("activeAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.activeAt)
    }
  }

  object AppAdapter : Adapter<PresenceFragment.App> {
    private val NAMES: List<String> = listOf("game")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PresenceFragment.App {
      var game: PresenceFragment.Game? = null
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> game = GameAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PresenceFragment.App(
        game = game
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PresenceFragment.App
    ) {
      writer.name("game")
      GameAdapter.obj().nullable().toJson(writer,
          customScalarAdapters, value.game)
    }
  }

  object GameAdapter : Adapter<PresenceFragment.Game> {
    private val NAMES: List<String> = listOf("gameId", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PresenceFragment.Game {
      var gameId: Int? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          // Unlike title, gameId is read with IntAdapter without nullable(), so it expects a
          // number.
          0 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the loop ended without a gameId key, missingField aborts the read; for example, an
      // object holding only a title yields no Game.
      return PresenceFragment.Game(
        gameId = gameId ?: missingField(reader, "gameId"),
        title = title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PresenceFragment.Game
    ) {
      // There is no beginObject or endObject here; the obj() wrapper used by AppAdapter supplies
      // the braces.
      writer.name("gameId")
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
