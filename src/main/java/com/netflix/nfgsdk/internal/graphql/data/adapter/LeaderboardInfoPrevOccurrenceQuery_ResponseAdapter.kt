/*
 * Converts the previous-occurrence leaderboard info response between JSON and models. Data reads
 * the optional ngpLeaderboard_previousOccurrence object. PreviousOccurrence reads its __typename
 * and, only for NGPLeaderboard, rewinds and hands the object to OnNGPLeaderboard. OnNGPLeaderboard
 * reads name, an optional totalPlayerEntries count and an optional recurringState. RecurringState
 * always rewinds and reads the RecurringStateEntries fragment, whatever its typename. Objects that
 * are rewound are buffered by obj(true), and each toJson writes fragment fields flat beside
 * __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardInfoPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.RecurringStateEntries
import com.netflix.nfgsdk.internal.graphql.data.fragment.RecurringStateEntriesImpl_ResponseAdapter

/**
 * Response adapter of LeaderboardInfoPrevOccurrenceQuery (Apollo 4 shape).
 */
public object LeaderboardInfoPrevOccurrenceQuery_ResponseAdapter {

  public object Data : Adapter<LeaderboardInfoPrevOccurrenceQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard_previousOccurrence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardInfoPrevOccurrenceQuery.Data {
      var _ngpLeaderboard_previousOccurrence: LeaderboardInfoPrevOccurrenceQuery.PreviousOccurrence? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so PreviousOccurrence can read it twice. A JSON null
          // gives a null previous occurrence.
          0 -> _ngpLeaderboard_previousOccurrence = PreviousOccurrence.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LeaderboardInfoPrevOccurrenceQuery.Data(
        ngpLeaderboard_previousOccurrence = _ngpLeaderboard_previousOccurrence
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardInfoPrevOccurrenceQuery.Data) {
      writer.name("ngpLeaderboard_previousOccurrence")
      PreviousOccurrence.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard_previousOccurrence)
    }
  }

  public object PreviousOccurrence : Adapter<LeaderboardInfoPrevOccurrenceQuery.PreviousOccurrence> {
    /**
     * The first pass selects only __typename and skips every other key until the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardInfoPrevOccurrenceQuery.PreviousOccurrence {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A previous-occurrence object without __typename fails the read with IllegalStateException.
      check(__typename != null) { "__typename was not found" }
      var _onNGPLeaderboard: LeaderboardInfoPrevOccurrenceQuery.OnNGPLeaderboard? = null
      // For example, {"__typename":"NGPLeaderboard",…} fills onNGPLeaderboard, while any other
      // typename leaves it null.
      if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding returns to the first key of the buffered object so OnNGPLeaderboard reads the
        // keys that were skipped above.
        reader.rewind()
        _onNGPLeaderboard = OnNGPLeaderboard.fromJson(reader, customScalarAdapters)
      }
      return LeaderboardInfoPrevOccurrenceQuery.PreviousOccurrence(
        __typename = __typename ?: missingField(reader, "__typename"),
        onNGPLeaderboard = _onNGPLeaderboard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardInfoPrevOccurrenceQuery.PreviousOccurrence) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null onNGPLeaderboard writes only __typename; otherwise its fields follow in the same
      // object.
      value.onNGPLeaderboard?.let { OnNGPLeaderboard.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnNGPLeaderboard : Adapter<LeaderboardInfoPrevOccurrenceQuery.OnNGPLeaderboard> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "totalPlayerEntries", "recurringState")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardInfoPrevOccurrenceQuery.OnNGPLeaderboard {
      var _name: String? = null
      // Stays null when the key is absent or JSON null. For example, {"name":"weekly"} gives
      // totalPlayerEntries = null and recurringState = null.
      var _totalPlayerEntries: Int? = null
      var _recurringState: LeaderboardInfoPrevOccurrenceQuery.RecurringState? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name is required, so a null or missing name fails the read through StringAdapter or
          // missingField.
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _totalPlayerEntries = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because RecurringState.fromJson rewinds after reading __typename.
          2 -> _recurringState = RecurringState.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LeaderboardInfoPrevOccurrenceQuery.OnNGPLeaderboard(
        name = _name ?: missingField(reader, "name"),
        totalPlayerEntries = _totalPlayerEntries,
        recurringState = _recurringState
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardInfoPrevOccurrenceQuery.OnNGPLeaderboard) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("totalPlayerEntries")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPlayerEntries)
      writer.name("recurringState")
      // A null recurringState is written as JSON null; NullableIntAdapter above does the same for
      // a null count.
      RecurringState.obj(true).nullable().toJson(writer, customScalarAdapters, value.recurringState)
    }
  }

  public object RecurringState : Adapter<LeaderboardInfoPrevOccurrenceQuery.RecurringState> {
    /**
     * Only __typename is taken in this pass; the fragment reads the remaining keys after the
     * rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardInfoPrevOccurrenceQuery.RecurringState {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A recurringState object without __typename fails here, even though no type test follows.
      check(__typename != null) { "__typename was not found" }
      // No possibleTypes test is made, so the fragment is read for every typename and
      // recurringStateEntries always has a value.
      reader.rewind()
      // The shared RecurringStateEntries fragment adapter parses the whole object again from its
      // start.
      val _recurringStateEntries: RecurringStateEntries = RecurringStateEntriesImpl_ResponseAdapter.RecurringStateEntries.fromJson(reader, customScalarAdapters)
      return LeaderboardInfoPrevOccurrenceQuery.RecurringState(
        __typename = __typename ?: missingField(reader, "__typename"),
        recurringStateEntries = _recurringStateEntries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardInfoPrevOccurrenceQuery.RecurringState) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written after __typename inside the same object, with no nested
      // key of their own.
      RecurringStateEntriesImpl_ResponseAdapter.RecurringStateEntries.toJson(writer, customScalarAdapters, value.recurringStateEntries)
    }
  }
}
