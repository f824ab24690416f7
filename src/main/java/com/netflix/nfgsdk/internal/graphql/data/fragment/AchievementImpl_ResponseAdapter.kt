package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.Achievement as AchievementData

/**
 * Reads and writes the achievement fragment. definition and status are buffered (obj(true)) so that,
 * after their __typename, the reader can rewind and hand the same object to the
 * achievementDefinition and achievementStatus fragment adapters.
 */
public object AchievementImpl_ResponseAdapter {
  public object Achievement : Adapter<AchievementData> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "definition", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AchievementData {
      var _name: String? = null
      var _definition: AchievementData.Definition? = null
      var _status: AchievementData.Status? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _definition = Definition.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _status = Status.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AchievementData(
        name = _name ?: missingField(reader, "name"),
        definition = _definition,
        status = _status ?: missingField(reader, "status")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AchievementData) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("definition")
      Definition.obj(true).nullable().toJson(writer, customScalarAdapters, value.definition)
      writer.name("status")
      Status.obj(true).toJson(writer, customScalarAdapters, value.status)
    }
  }

  public object Definition : Adapter<AchievementData.Definition> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AchievementData.Definition {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _achievementDefinition = AchievementDefinitionImpl_ResponseAdapter.AchievementDefinition
          .fromJson(reader, customScalarAdapters)
      return AchievementData.Definition(
        __typename = __typename ?: missingField(reader, "__typename"),
        achievementDefinition = _achievementDefinition
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AchievementData.Definition) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AchievementDefinitionImpl_ResponseAdapter.AchievementDefinition.toJson(writer,
          customScalarAdapters, value.achievementDefinition)
    }
  }

  public object Status : Adapter<AchievementData.Status> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AchievementData.Status {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _achievementStatus = AchievementStatusImpl_ResponseAdapter.AchievementStatus
          .fromJson(reader, customScalarAdapters)
      return AchievementData.Status(
        __typename = __typename ?: missingField(reader, "__typename"),
        achievementStatus = _achievementStatus
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AchievementData.Status) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AchievementStatusImpl_ResponseAdapter.AchievementStatus.toJson(writer, customScalarAdapters,
          value.achievementStatus)
    }
  }
}
