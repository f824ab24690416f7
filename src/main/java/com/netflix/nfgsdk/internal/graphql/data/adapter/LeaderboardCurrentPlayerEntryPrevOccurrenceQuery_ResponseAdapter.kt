/*
 * Converts the previous-occurrence leaderboard response between JSON and models. Data reads the
 * optional ngpLeaderboard_previousOccurrence object. Its adapter first reads __typename and, only
 * when that names NGPLeaderboard, rewinds and reads name and currentPlayerEntry through
 * OnNGPLeaderboard. CurrentPlayerEntry repeats the pattern and fills the LeaderboardEntry fragment
 * only for NGPLeaderboard_Entry. Objects that are read twice are wrapped in obj(true), which
 * buffers them so that rewind can return to their start.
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
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntry
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntryImpl_ResponseAdapter

/**
 * Response adapter of LeaderboardCurrentPlayerEntryPrevOccurrenceQuery (Apollo 4 shape).
 */
public object LeaderboardCurrentPlayerEntryPrevOccurrenceQuery_ResponseAdapter {

  public object Data : Adapter<LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard_previousOccurrence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.Data {
      var _ngpLeaderboard_previousOccurrence: LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object before NgpLeaderboard_previousOccurrence.fromJson
          // runs. Its rewind() depends on this, because a streaming reader cannot go back.
          0 -> _ngpLeaderboard_previousOccurrence = NgpLeaderboard_previousOccurrence.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.Data(
        ngpLeaderboard_previousOccurrence = _ngpLeaderboard_previousOccurrence
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.Data) {
      writer.name("ngpLeaderboard_previousOccurrence")
      NgpLeaderboard_previousOccurrence.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard_previousOccurrence)
    }
  }

  public object NgpLeaderboard_previousOccurrence : Adapter<LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence> {
    /**
     * Only __typename is selected in the first pass. Every other key is skipped here and read
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException when the object has no __typename key, because the type
      // test below cannot run without one.
      check(__typename != null) { "__typename was not found" }
      var _onNGPLeaderboard: LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.OnNGPLeaderboard? = null
      // For example, {"__typename":"NGPLeaderboard","name":"weekly"} matches, so onNGPLeaderboard
      // is filled. Any other typename leaves it null and keeps only the typename.
      if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns to the start of the buffered object so OnNGPLeaderboard can read the same keys
        // again, including those skipped in the typename pass.
        reader.rewind()
        _onNGPLeaderboard = OnNGPLeaderboard.fromJson(reader, customScalarAdapters)
      }
      return LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence(
        __typename = __typename ?: missingField(reader, "__typename"),
        onNGPLeaderboard = _onNGPLeaderboard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, giving a
      // flat shape such as {"__typename":…,"name":…,"currentPlayerEntry":…}. A null fragment
      // writes only __typename.
      value.onNGPLeaderboard?.let { OnNGPLeaderboard.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnNGPLeaderboard : Adapter<LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.OnNGPLeaderboard> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "currentPlayerEntry")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.OnNGPLeaderboard {
      var _name: String? = null
      var _currentPlayerEntry: LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.CurrentPlayerEntry? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name is required: StringAdapter rejects a JSON null, and missingField below rejects an
          // absent key.
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as the parent: CurrentPlayerEntry rewinds after reading
          // its __typename.
          1 -> _currentPlayerEntry = CurrentPlayerEntry.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.OnNGPLeaderboard(
        name = _name ?: missingField(reader, "name"),
        currentPlayerEntry = _currentPlayerEntry
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.OnNGPLeaderboard) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("currentPlayerEntry")
      CurrentPlayerEntry.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentPlayerEntry)
    }
  }

  public object CurrentPlayerEntry : Adapter<LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.CurrentPlayerEntry> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.CurrentPlayerEntry {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same two-pass read as NgpLeaderboard_previousOccurrence, with the same failure when
      // __typename is missing.
      check(__typename != null) { "__typename was not found" }
      var _leaderboardEntry: LeaderboardEntry? = null
      // The fragment applies only when __typename is NGPLeaderboard_Entry. Its fields are then
      // parsed by the shared LeaderboardEntry fragment adapter from the rewound start of the
      // object.
      if (possibleTypes("NGPLeaderboard_Entry").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _leaderboardEntry = LeaderboardEntryImpl_ResponseAdapter.LeaderboardEntry.fromJson(reader, customScalarAdapters)
      }
      return LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.CurrentPlayerEntry(
        __typename = __typename ?: missingField(reader, "__typename"),
        leaderboardEntry = _leaderboardEntry
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.CurrentPlayerEntry) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go inline after __typename, matching the flat shape that fromJson reads.
      value.leaderboardEntry?.let { LeaderboardEntryImpl_ResponseAdapter.LeaderboardEntry.toJson(writer, customScalarAdapters, it) }
    }
  }
}
