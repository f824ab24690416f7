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
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields as PresenceFieldsData
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceStatus
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPPresence_Status_ResponseAdapter

/**
 * Response adapter of fragment presenceFields on NGPPlayer { presence { status app { game { gameId title } } activeAt } } (Apollo 4 shape).
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object PresenceFieldsImpl_ResponseAdapter {
  public object PresenceFields : Adapter<PresenceFieldsData> {
    public val RESPONSE_NAMES: List<String> = listOf("presence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PresenceFieldsData {
      var _presence: PresenceFieldsData.Presence? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _presence = Presence.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PresenceFieldsData(
        presence = _presence
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PresenceFieldsData) {
      writer.name("presence")
      Presence.obj().nullable().toJson(writer, customScalarAdapters, value.presence)
    }
  }

  public object Presence : Adapter<PresenceFieldsData.Presence> {
    public val RESPONSE_NAMES: List<String> = listOf("status", "app", "activeAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PresenceFieldsData.Presence {
      var _status: PresenceStatus? = null
      var _app: PresenceFieldsData.App? = null
      var _activeAt: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = NGPPresence_Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _app = App.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _activeAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PresenceFieldsData.Presence(
        status = _status,
        app = _app,
        activeAt = _activeAt
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PresenceFieldsData.Presence) {
      writer.name("status")
      NGPPresence_Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("app")
      App.obj().nullable().toJson(writer, customScalarAdapters, value.app)
      writer.name("activeAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.activeAt)
    }
  }

  public object App : Adapter<PresenceFieldsData.App> {
    public val RESPONSE_NAMES: List<String> = listOf("game")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PresenceFieldsData.App {
      var _game: PresenceFieldsData.Game? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _game = Game.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PresenceFieldsData.App(
        game = _game
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PresenceFieldsData.App) {
      writer.name("game")
      Game.obj().nullable().toJson(writer, customScalarAdapters, value.game)
    }
  }

  public object Game : Adapter<PresenceFieldsData.Game> {
    public val RESPONSE_NAMES: List<String> = listOf("gameId", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PresenceFieldsData.Game {
      var _gameId: Int? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gameId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PresenceFieldsData.Game(
        gameId = _gameId ?: missingField(reader, "gameId"),
        title = _title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PresenceFieldsData.Game) {
      writer.name("gameId")
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
