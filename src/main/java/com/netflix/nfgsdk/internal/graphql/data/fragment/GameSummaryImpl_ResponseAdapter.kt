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
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameSummary as GameSummaryData

/**
 * Response adapter of fragment GameSummary on Game { __typename gameId unifiedEntityId title tags { displayName } ...GameContentAdvisory ...SubGameInfo } (Apollo 4 shape).
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object GameSummaryImpl_ResponseAdapter {
  public object GameSummary : Adapter<GameSummaryData> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "gameId", "unifiedEntityId", "title", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameSummaryData {
      var __typename: String? = null
      var _gameId: Int? = null
      var _unifiedEntityId: String? = null
      var _title: String? = null
      var _tags: List<GameSummaryData.Tag?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _gameId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _tags = Tag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _gameContentAdvisory: GameContentAdvisory = GameContentAdvisoryImpl_ResponseAdapter.GameContentAdvisory.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _subGameInfo: SubGameInfo = SubGameInfoImpl_ResponseAdapter.SubGameInfoAdapter.fromJson(reader, customScalarAdapters)
      return GameSummaryData(
        __typename = __typename,
        gameId = _gameId ?: missingField(reader, "gameId"),
        unifiedEntityId = _unifiedEntityId ?: missingField(reader, "unifiedEntityId"),
        title = _title,
        tags = _tags,
        gameContentAdvisory = _gameContentAdvisory,
        subGameInfo = _subGameInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GameSummaryData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("gameId")
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
      writer.name("unifiedEntityId")
      StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("tags")
      Tag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
      GameContentAdvisoryImpl_ResponseAdapter.GameContentAdvisory.toJson(writer, customScalarAdapters, value.gameContentAdvisory)
      SubGameInfoImpl_ResponseAdapter.SubGameInfoAdapter.toJson(writer, customScalarAdapters, value.subGameInfo)
    }
  }

  public object Tag : Adapter<GameSummaryData.Tag> {
    public val RESPONSE_NAMES: List<String> = listOf("displayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameSummaryData.Tag {
      var _displayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameSummaryData.Tag(
        displayName = _displayName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GameSummaryData.Tag) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }
}
