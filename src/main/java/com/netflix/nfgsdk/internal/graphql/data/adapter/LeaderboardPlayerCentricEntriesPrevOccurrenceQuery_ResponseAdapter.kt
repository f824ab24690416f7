/*
 * Reads and writes the JSON response of LeaderboardPlayerCentricEntriesPrevOccurrenceQuery. Data
 * reads the nullable ngpLeaderboard_previousOccurrence object. NgpLeaderboard_previousOccurrence
 * scans for __typename, rewinds and, only when that name is NGPLeaderboard, lets OnNGPLeaderboard
 * read name and playerCentricEntries from the same object. PlayerCentricEntries reads __typename,
 * rewinds and hands the object to the shared LeaderboardEntries fragment adapter. Each rewind
 * relies on the obj(true) wrapper around that object having buffered it first, so the wrappers and
 * rewinds must change together.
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
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCentricEntriesPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesImpl_ResponseAdapter

/**
 * Response adapter of LeaderboardPlayerCentricEntriesPrevOccurrenceQuery (Apollo 4 shape).
 */
public object LeaderboardPlayerCentricEntriesPrevOccurrenceQuery_ResponseAdapter {

  public object Data : Adapter<LeaderboardPlayerCentricEntriesPrevOccurrenceQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard_previousOccurrence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardPlayerCentricEntriesPrevOccurrenceQuery.Data {
      var _ngpLeaderboard_previousOccurrence: LeaderboardPlayerCentricEntriesPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence? = null
      // selectName gives the index of the next known field and -1 once none is left, which ends
      // the loop; an absent field leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the adapter below may rewind it, and nullable()
          // lets a JSON null become a null field.
          0 -> _ngpLeaderboard_previousOccurrence = NgpLeaderboard_previousOccurrence.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LeaderboardPlayerCentricEntriesPrevOccurrenceQuery.Data(
        ngpLeaderboard_previousOccurrence = _ngpLeaderboard_previousOccurrence
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardPlayerCentricEntriesPrevOccurrenceQuery.Data) {
      writer.name("ngpLeaderboard_previousOccurrence")
      NgpLeaderboard_previousOccurrence.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard_previousOccurrence)
    }
  }

  public object NgpLeaderboard_previousOccurrence : Adapter<LeaderboardPlayerCentricEntriesPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardPlayerCentricEntriesPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object lacking __typename fails here with IllegalStateException, before the type test
      // needs it.
      check(__typename != null) { "__typename was not found" }
      var _onNGPLeaderboard: LeaderboardPlayerCentricEntriesPrevOccurrenceQuery.OnNGPLeaderboard? = null
      // Evaluates to true only for the type name NGPLeaderboard; for any other name,
      // onNGPLeaderboard stays null and only __typename is kept.
      if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The field scan has consumed the object, so the reader goes back to its first field
        // before the inline fragment re-reads it.
        reader.rewind()
        _onNGPLeaderboard = OnNGPLeaderboard.fromJson(reader, customScalarAdapters)
      }
      return LeaderboardPlayerCentricEntriesPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence(
        __typename = __typename ?: missingField(reader, "__typename"),
        onNGPLeaderboard = _onNGPLeaderboard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardPlayerCentricEntriesPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written flat into this object after __typename, mirroring the
      // single object that fromJson reads.
      value.onNGPLeaderboard?.let { OnNGPLeaderboard.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnNGPLeaderboard : Adapter<LeaderboardPlayerCentricEntriesPrevOccurrenceQuery.OnNGPLeaderboard> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "playerCentricEntries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardPlayerCentricEntriesPrevOccurrenceQuery.OnNGPLeaderboard {
      var _name: String? = null
      var _playerCentricEntries: LeaderboardPlayerCentricEntriesPrevOccurrenceQuery.PlayerCentricEntries? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because PlayerCentricEntries.fromJson rewinds the object after finding
          // __typename.
          1 -> _playerCentricEntries = PlayerCentricEntries.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without name makes missingField throw; playerCentricEntries may remain null.
      return LeaderboardPlayerCentricEntriesPrevOccurrenceQuery.OnNGPLeaderboard(
        name = _name ?: missingField(reader, "name"),
        playerCentricEntries = _playerCentricEntries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardPlayerCentricEntriesPrevOccurrenceQuery.OnNGPLeaderboard) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("playerCentricEntries")
      PlayerCentricEntries.obj(true).nullable().toJson(writer, customScalarAdapters, value.playerCentricEntries)
    }
  }

  public object PlayerCentricEntries : Adapter<LeaderboardPlayerCentricEntriesPrevOccurrenceQuery.PlayerCentricEntries> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardPlayerCentricEntriesPrevOccurrenceQuery.PlayerCentricEntries {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename must be present, though the fragment below is parsed for every type name
      // without a condition.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      // The fragment adapter reads from the rewound start of this object, so its fields lie beside
      // __typename rather than under their own key.
      val _leaderboardEntries: LeaderboardEntries = LeaderboardEntriesImpl_ResponseAdapter.LeaderboardEntries.fromJson(reader, customScalarAdapters)
      return LeaderboardPlayerCentricEntriesPrevOccurrenceQuery.PlayerCentricEntries(
        __typename = __typename ?: missingField(reader, "__typename"),
        leaderboardEntries = _leaderboardEntries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardPlayerCentricEntriesPrevOccurrenceQuery.PlayerCentricEntries) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object, keeping the flat layout that
      // fromJson expects.
      LeaderboardEntriesImpl_ResponseAdapter.LeaderboardEntries.toJson(writer, customScalarAdapters, value.leaderboardEntries)
    }
  }
}
