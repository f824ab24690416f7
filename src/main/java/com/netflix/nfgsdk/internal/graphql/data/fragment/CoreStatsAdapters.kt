/*
 * Converts the GameSummary model, imported here as CoreStats, to and from Apollo JSON.
 * GameSummary.fromJson reads five fields in one pass, then rewinds the reader twice so the
 * content-advisory and sub-game-info adapters each reread the same object from its start. toJson
 * writes the five fields and then hands the same writer to those two adapters. TagAdapter converts
 * each entry of the tags list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameSummary as CoreStats

object GameSummaryImpl_ResponseAdapter {
  object GameSummary : Adapter<CoreStats> {
    /**
     * Order matters: selectName returns the index of the matched name in this list, and the when
     * branches 0 to 4 depend on it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "gameId", "unifiedEntityId",
        "title", "tags")

    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoreStats
        {
      // Each field starts null so that an absent required key can be caught after the loop; title
      // and tags may legitimately stay null.
      var __typename: String? = null
      var gameId: Int? = null
      var unifiedEntityId: String? = null
      var title: String? = null
      var tags: List<CoreStats.Tag?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each entry may be null, so tags [{displayName: A}, null] gives a Tag
          // with A followed by a null entry.
          4 -> tags =
              TagAdapter.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The loop has already consumed the keys, so the reader goes back to the object start;
      // without this the advisory adapter would see only what is left.
      reader.rewind()
      val metrics = GameContentAdvisoryImpl_ResponseAdapter.GameContentAdvisory.fromJson(reader, customScalarAdapters)

      // Rewound again because the advisory read moved the reader forward.
      reader.rewind()
      val subGameInfo = SubGameInfoImpl_ResponseAdapter.SubGameInfoAdapter.fromJson(reader, customScalarAdapters)

      // __typename, gameId and unifiedEntityId are required: if any was absent, Apollo's
      // missingField raises an error instead of building the object.
      return CoreStats(
        __typename = __typename ?:
            missingField(reader, "__typename"),
        gameId = gameId ?:
            missingField(reader, "gameId"),
        unifiedEntityId = unifiedEntityId ?:
            missingField(reader, "unifiedEntityId"),
        title = title,
        tags = tags,
        gameContentAdvisory = metrics,
        subGameInfo = subGameInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CoreStats
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("gameId")
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)

      writer.name("unifiedEntityId")
      StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("tags")
      TagAdapter.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.tags)

      // No field name is written before these calls, so whatever these adapters emit goes into the
      // object currently open on the writer, the same object fromJson rereads for them.
      GameContentAdvisoryImpl_ResponseAdapter.GameContentAdvisory.toJson(writer, customScalarAdapters, value.gameContentAdvisory)
      SubGameInfoImpl_ResponseAdapter.SubGameInfoAdapter.toJson(writer, customScalarAdapters, value.subGameInfo)
    }
  }

  object TagAdapter : Adapter<CoreStats.Tag> {
    private val RESPONSE_NAMES: List<String> = listOf("displayName")

    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CoreStats.Tag {
      var displayName: String? = null
      // Reads keys until selectName gives anything other than 0; an absent displayName leaves the
      // Tag with null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CoreStats.Tag(
        displayName = displayName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CoreStats.Tag
    ) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }
}
