/*
 * Converts the Achievements query's JSON into AchievementsQuery.Data and back. Data requires the
 * ngpAchievements array and hands each element to NgpAchievement. NgpAchievement reads __typename,
 * rewinds the buffered element and lets the achievement fragment adapter read it in full. toJson
 * writes __typename followed by the fragment's fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.AchievementsQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.Achievement
import com.netflix.nfgsdk.internal.graphql.data.fragment.AchievementImpl_ResponseAdapter

/**
 * Reads and writes the Achievements response: every achievement of the game, each read through the
 * achievement fragment.
 */
public object AchievementsQuery_ResponseAdapter {

  public object Data : Adapter<AchievementsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpAchievements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AchievementsQuery.Data {
      var _ngpAchievements: List<AchievementsQuery.NgpAchievement>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the array element by element, and obj(true) buffers each element so
          // NgpAchievement can rewind it; an empty array gives an empty list.
          0 -> _ngpAchievements = NgpAchievement.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If ngpAchievements never appeared, missingField throws instead of building Data, since the
      // list is not nullable.
      return AchievementsQuery.Data(
        ngpAchievements = _ngpAchievements ?: missingField(reader, "ngpAchievements")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AchievementsQuery.Data) {
      writer.name("ngpAchievements")
      // The obj wrapper writes each list item as its own JSON object.
      NgpAchievement.obj(true).list().toJson(writer, customScalarAdapters, value.ngpAchievements)
    }
  }

  public object NgpAchievement : Adapter<AchievementsQuery.NgpAchievement> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AchievementsQuery.NgpAchievement {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is taken in the first pass; an element without it is rejected with
      // IllegalStateException.
      check(__typename != null) { "__typename was not found" }
      // Rewinding restarts the buffered element, so the fragment adapter reads all of its keys
      // from the beginning.
      reader.rewind()
      val _achievement: Achievement = AchievementImpl_ResponseAdapter.Achievement.fromJson(reader, customScalarAdapters)
      return AchievementsQuery.NgpAchievement(
        __typename = __typename ?: missingField(reader, "__typename"),
        achievement = _achievement
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AchievementsQuery.NgpAchievement) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same JSON object.
      AchievementImpl_ResponseAdapter.Achievement.toJson(writer, customScalarAdapters, value.achievement)
    }
  }
}
