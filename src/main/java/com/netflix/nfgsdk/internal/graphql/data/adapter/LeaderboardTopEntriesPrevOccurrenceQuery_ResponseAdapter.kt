/*
 * Converts the LeaderboardTopEntriesPrevOccurrenceQuery response between JSON and its data
 * classes. Reading runs from Data through NgpLeaderboard_previousOccurrence and OnNGPLeaderboard
 * down to TopEntries. Two of these levels parse one object twice: a first pass takes only
 * __typename, then reader.rewind() lets the inline fragment or the LeaderboardEntries fragment
 * read the whole object again. Their parents therefore wrap them with obj(true), which buffers the
 * object so it can be rewound. toJson writes fragment fields into the object that holds
 * __typename, matching the flat layout that fromJson reads.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardTopEntriesPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesImpl_ResponseAdapter

/**
 * Response adapter of LeaderboardTopEntriesPrevOccurrenceQuery (Apollo 4 shape).
 */
public object LeaderboardTopEntriesPrevOccurrenceQuery_ResponseAdapter {

  public object Data : Adapter<LeaderboardTopEntriesPrevOccurrenceQuery.Data> {
    /**
     * The JSON key is ngpLeaderboard_previousOccurrence exactly as written, and toJson writes the
     * same key back.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard_previousOccurrence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardTopEntriesPrevOccurrenceQuery.Data {
      var _ngpLeaderboard_previousOccurrence: LeaderboardTopEntriesPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing object leaves the property null; obj(true) is needed because the
          // nested adapter rewinds the reader.
          0 -> _ngpLeaderboard_previousOccurrence = NgpLeaderboard_previousOccurrence.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LeaderboardTopEntriesPrevOccurrenceQuery.Data(
        ngpLeaderboard_previousOccurrence = _ngpLeaderboard_previousOccurrence
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardTopEntriesPrevOccurrenceQuery.Data) {
      writer.name("ngpLeaderboard_previousOccurrence")
      NgpLeaderboard_previousOccurrence.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard_previousOccurrence)
    }
  }

  public object NgpLeaderboard_previousOccurrence : Adapter<LeaderboardTopEntriesPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardTopEntriesPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the object has no __typename, so an object without a
      // type never reaches the fragment check.
      check(__typename != null) { "__typename was not found" }
      var _onNGPLeaderboard: LeaderboardTopEntriesPrevOccurrenceQuery.OnNGPLeaderboard? = null
      // The OnNGPLeaderboard part is parsed only for an NGPLeaderboard typename; for any other
      // typename the result still builds, with onNGPLeaderboard null.
      if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // This rewind is needed because the typename loop has already moved past the keys that
        // OnNGPLeaderboard reads.
        reader.rewind()
        _onNGPLeaderboard = OnNGPLeaderboard.fromJson(reader, customScalarAdapters)
      }
      return LeaderboardTopEntriesPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence(
        __typename = __typename ?: missingField(reader, "__typename"),
        onNGPLeaderboard = _onNGPLeaderboard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardTopEntriesPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When onNGPLeaderboard is null, nothing beyond __typename is written, so such an object is
      // written back as just its typename.
      value.onNGPLeaderboard?.let { OnNGPLeaderboard.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnNGPLeaderboard : Adapter<LeaderboardTopEntriesPrevOccurrenceQuery.OnNGPLeaderboard> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "topEntries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardTopEntriesPrevOccurrenceQuery.OnNGPLeaderboard {
      var _name: String? = null
      var _topEntries: LeaderboardTopEntriesPrevOccurrenceQuery.TopEntries? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // topEntries may be null; obj(true) lets TopEntries.fromJson rewind into it.
          1 -> _topEntries = TopEntries.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name must be present or missingField raises an error; topEntries has no such requirement.
      return LeaderboardTopEntriesPrevOccurrenceQuery.OnNGPLeaderboard(
        name = _name ?: missingField(reader, "name"),
        topEntries = _topEntries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardTopEntriesPrevOccurrenceQuery.OnNGPLeaderboard) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("topEntries")
      TopEntries.obj(true).nullable().toJson(writer, customScalarAdapters, value.topEntries)
    }
  }

  public object TopEntries : Adapter<LeaderboardTopEntriesPrevOccurrenceQuery.TopEntries> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardTopEntriesPrevOccurrenceQuery.TopEntries {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Once __typename is confirmed present, the LeaderboardEntries fragment is read whatever its
      // value.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      // Parses the whole rewound topEntries object with the same fragment adapter that the
      // player-centric query uses for its entries.
      val _leaderboardEntries: LeaderboardEntries = LeaderboardEntriesImpl_ResponseAdapter.LeaderboardEntries.fromJson(reader, customScalarAdapters)
      return LeaderboardTopEntriesPrevOccurrenceQuery.TopEntries(
        __typename = __typename ?: missingField(reader, "__typename"),
        leaderboardEntries = _leaderboardEntries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardTopEntriesPrevOccurrenceQuery.TopEntries) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields after __typename, in the same object.
      LeaderboardEntriesImpl_ResponseAdapter.LeaderboardEntries.toJson(writer, customScalarAdapters, value.leaderboardEntries)
    }
  }
}
