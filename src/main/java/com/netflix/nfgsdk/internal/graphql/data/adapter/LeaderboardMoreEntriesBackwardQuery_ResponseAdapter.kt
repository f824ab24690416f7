/*
 * Maps the JSON response of LeaderboardMoreEntriesBackwardQuery to its models and back. Data takes
 * the nullable ngpLeaderboard object. NgpLeaderboard scans for __typename, rewinds and, only for
 * the NGPLeaderboard type, has OnNGPLeaderboard read name and moreEntries from the same object.
 * MoreEntries reads __typename, rewinds and passes the object to the shared LeaderboardEntries
 * fragment adapter. Every rewind needs the buffering that obj(true) gives the enclosing object, so
 * changing one without the other breaks parsing.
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
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesImpl_ResponseAdapter

/**
 * Response adapter of LeaderboardMoreEntriesBackwardQuery (Apollo 4 shape).
 */
public object LeaderboardMoreEntriesBackwardQuery_ResponseAdapter {

  public object Data : Adapter<LeaderboardMoreEntriesBackwardQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardMoreEntriesBackwardQuery.Data {
      var _ngpLeaderboard: LeaderboardMoreEntriesBackwardQuery.NgpLeaderboard? = null
      // The loop stops when selectName returns -1, meaning no further field of RESPONSE_NAMES
      // remains; a missing ngpLeaderboard stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so NgpLeaderboard.fromJson can rewind it; nullable()
          // accepts a JSON null.
          0 -> _ngpLeaderboard = NgpLeaderboard.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LeaderboardMoreEntriesBackwardQuery.Data(
        ngpLeaderboard = _ngpLeaderboard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardMoreEntriesBackwardQuery.Data) {
      writer.name("ngpLeaderboard")
      NgpLeaderboard.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
    }
  }

  public object NgpLeaderboard : Adapter<LeaderboardMoreEntriesBackwardQuery.NgpLeaderboard> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardMoreEntriesBackwardQuery.NgpLeaderboard {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the object carries no __typename.
      check(__typename != null) { "__typename was not found" }
      var _onNGPLeaderboard: LeaderboardMoreEntriesBackwardQuery.OnNGPLeaderboard? = null
      // Matches only the type name NGPLeaderboard; any other value leaves onNGPLeaderboard null.
      if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns to the start of the buffered object so the inline fragment can read its fields,
        // wherever they sat relative to __typename.
        reader.rewind()
        _onNGPLeaderboard = OnNGPLeaderboard.fromJson(reader, customScalarAdapters)
      }
      return LeaderboardMoreEntriesBackwardQuery.NgpLeaderboard(
        __typename = __typename ?: missingField(reader, "__typename"),
        onNGPLeaderboard = _onNGPLeaderboard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardMoreEntriesBackwardQuery.NgpLeaderboard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Inline-fragment fields are written flat into the current object after __typename, with no
      // separate key.
      value.onNGPLeaderboard?.let { OnNGPLeaderboard.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnNGPLeaderboard : Adapter<LeaderboardMoreEntriesBackwardQuery.OnNGPLeaderboard> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "moreEntries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardMoreEntriesBackwardQuery.OnNGPLeaderboard {
      var _name: String? = null
      var _moreEntries: LeaderboardMoreEntriesBackwardQuery.MoreEntries? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffering is needed because MoreEntries.fromJson rewinds after its __typename scan.
          1 -> _moreEntries = MoreEntries.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent name makes missingField throw, while moreEntries may be null.
      return LeaderboardMoreEntriesBackwardQuery.OnNGPLeaderboard(
        name = _name ?: missingField(reader, "name"),
        moreEntries = _moreEntries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardMoreEntriesBackwardQuery.OnNGPLeaderboard) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("moreEntries")
      MoreEntries.obj(true).nullable().toJson(writer, customScalarAdapters, value.moreEntries)
    }
  }

  public object MoreEntries : Adapter<LeaderboardMoreEntriesBackwardQuery.MoreEntries> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardMoreEntriesBackwardQuery.MoreEntries {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename must be present, although the fragment below is read regardless of its value.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      // Reads the fragment's fields from the rewound start of this same object, not from a nested
      // key.
      val _leaderboardEntries: LeaderboardEntries = LeaderboardEntriesImpl_ResponseAdapter.LeaderboardEntries.fromJson(reader, customScalarAdapters)
      return LeaderboardMoreEntriesBackwardQuery.MoreEntries(
        __typename = __typename ?: missingField(reader, "__typename"),
        leaderboardEntries = _leaderboardEntries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardMoreEntriesBackwardQuery.MoreEntries) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields next to __typename in one object, as fromJson reads them.
      LeaderboardEntriesImpl_ResponseAdapter.LeaderboardEntries.toJson(writer, customScalarAdapters, value.leaderboardEntries)
    }
  }
}
