/*
 * Converts the current-leaderboard response between JSON and models. Data reads the optional
 * ngpLeaderboard object. NgpLeaderboard reads its __typename and, if that is NGPLeaderboard,
 * rewinds and lets OnNgpLeaderboard read name and currentPlayerEntry. CurrentPlayerEntry likewise
 * reads __typename and fills the shared LeaderboardEntry fragment only for NGPLeaderboard_Entry.
 * Objects that are read twice are buffered by obj(true) so that rewind works, and each toJson
 * writes fragment fields flat beside __typename.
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
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntry
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntryImpl_ResponseAdapter

/**
 * Response adapter of LeaderboardCurrentPlayerEntryQuery (Apollo 4 shape).
 */
public object LeaderboardCurrentPlayerEntryQuery_ResponseAdapter {

  public object Data : Adapter<LeaderboardCurrentPlayerEntryQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardCurrentPlayerEntryQuery.Data {
      var _ngpLeaderboard: LeaderboardCurrentPlayerEntryQuery.NgpLeaderboard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the whole ngpLeaderboard object into memory first, which is what lets
          // NgpLeaderboard.fromJson rewind. A JSON null yields a null ngpLeaderboard.
          0 -> _ngpLeaderboard = NgpLeaderboard.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LeaderboardCurrentPlayerEntryQuery.Data(
        ngpLeaderboard = _ngpLeaderboard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardCurrentPlayerEntryQuery.Data) {
      writer.name("ngpLeaderboard")
      NgpLeaderboard.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
    }
  }

  public object NgpLeaderboard : Adapter<LeaderboardCurrentPlayerEntryQuery.NgpLeaderboard> {
    /**
     * The first pass looks only for __typename and skips every other key. Those keys are picked up
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardCurrentPlayerEntryQuery.NgpLeaderboard {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A leaderboard object without __typename fails here with IllegalStateException, before any
      // fragment is considered.
      check(__typename != null) { "__typename was not found" }
      var _onNGPLeaderboard: LeaderboardCurrentPlayerEntryQuery.OnNgpLeaderboard? = null
      // The type condition is tested against the runtime typename. For example, "NGPLeaderboard"
      // passes, while any other value leaves onNGPLeaderboard null.
      if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding restarts reading at the first key of the buffered object, so OnNgpLeaderboard
        // sees name and currentPlayerEntry even though the first pass skipped them.
        reader.rewind()
        _onNGPLeaderboard = OnNgpLeaderboard.fromJson(reader, customScalarAdapters)
      }
      return LeaderboardCurrentPlayerEntryQuery.NgpLeaderboard(
        __typename = __typename ?: missingField(reader, "__typename"),
        onNGPLeaderboard = _onNGPLeaderboard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardCurrentPlayerEntryQuery.NgpLeaderboard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When onNGPLeaderboard is null only __typename is written; otherwise name and
      // currentPlayerEntry follow in the same object.
      value.onNGPLeaderboard?.let { OnNgpLeaderboard.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnNgpLeaderboard : Adapter<LeaderboardCurrentPlayerEntryQuery.OnNgpLeaderboard> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "currentPlayerEntry")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardCurrentPlayerEntryQuery.OnNgpLeaderboard {
      var _name: String? = null
      var _currentPlayerEntry: LeaderboardCurrentPlayerEntryQuery.CurrentPlayerEntry? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or absent name makes the read fail, since name is non-null in the model.
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because CurrentPlayerEntry.fromJson reads __typename and then rewinds over
          // the same object.
          1 -> _currentPlayerEntry = CurrentPlayerEntry.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LeaderboardCurrentPlayerEntryQuery.OnNgpLeaderboard(
        name = _name ?: missingField(reader, "name"),
        currentPlayerEntry = _currentPlayerEntry
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardCurrentPlayerEntryQuery.OnNgpLeaderboard) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("currentPlayerEntry")
      CurrentPlayerEntry.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentPlayerEntry)
    }
  }

  public object CurrentPlayerEntry : Adapter<LeaderboardCurrentPlayerEntryQuery.CurrentPlayerEntry> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardCurrentPlayerEntryQuery.CurrentPlayerEntry {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every entry object must carry __typename; without it the read stops here.
      check(__typename != null) { "__typename was not found" }
      var _leaderboardEntry: LeaderboardEntry? = null
      // Only an NGPLeaderboard_Entry typename fills the fragment; other typenames give
      // leaderboardEntry = null.
      if (possibleTypes("NGPLeaderboard_Entry").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // After rewinding, the shared LeaderboardEntry fragment adapter parses the entry's own
        // fields from the start of the object.
        reader.rewind()
        _leaderboardEntry = LeaderboardEntryImpl_ResponseAdapter.LeaderboardEntry.fromJson(reader, customScalarAdapters)
      }
      return LeaderboardCurrentPlayerEntryQuery.CurrentPlayerEntry(
        __typename = __typename ?: missingField(reader, "__typename"),
        leaderboardEntry = _leaderboardEntry
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardCurrentPlayerEntryQuery.CurrentPlayerEntry) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's keys are written after __typename inside the same object, the flat layout
      // that fromJson expects.
      value.leaderboardEntry?.let { LeaderboardEntryImpl_ResponseAdapter.LeaderboardEntry.toJson(writer, customScalarAdapters, it) }
    }
  }
}
