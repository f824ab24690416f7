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
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesImpl_ResponseAdapter

/**
 * Response adapter of LeaderboardMoreEntriesForwardQuery (Apollo 4 shape).
 */
public object LeaderboardMoreEntriesForwardQuery_ResponseAdapter {

  public object Data : Adapter<LeaderboardMoreEntriesForwardQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardMoreEntriesForwardQuery.Data {
      var _ngpLeaderboard: LeaderboardMoreEntriesForwardQuery.NgpLeaderboard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ngpLeaderboard = NgpLeaderboard.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LeaderboardMoreEntriesForwardQuery.Data(
        ngpLeaderboard = _ngpLeaderboard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardMoreEntriesForwardQuery.Data) {
      writer.name("ngpLeaderboard")
      NgpLeaderboard.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
    }
  }

  public object NgpLeaderboard : Adapter<LeaderboardMoreEntriesForwardQuery.NgpLeaderboard> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardMoreEntriesForwardQuery.NgpLeaderboard {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      var _onNGPLeaderboard: LeaderboardMoreEntriesForwardQuery.OnNGPLeaderboard? = null
      if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPLeaderboard = OnNGPLeaderboard.fromJson(reader, customScalarAdapters)
      }
      return LeaderboardMoreEntriesForwardQuery.NgpLeaderboard(
        __typename = __typename ?: missingField(reader, "__typename"),
        onNGPLeaderboard = _onNGPLeaderboard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardMoreEntriesForwardQuery.NgpLeaderboard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onNGPLeaderboard?.let { OnNGPLeaderboard.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnNGPLeaderboard : Adapter<LeaderboardMoreEntriesForwardQuery.OnNGPLeaderboard> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "moreEntries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardMoreEntriesForwardQuery.OnNGPLeaderboard {
      var _name: String? = null
      var _moreEntries: LeaderboardMoreEntriesForwardQuery.MoreEntries? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _moreEntries = MoreEntries.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LeaderboardMoreEntriesForwardQuery.OnNGPLeaderboard(
        name = _name ?: missingField(reader, "name"),
        moreEntries = _moreEntries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardMoreEntriesForwardQuery.OnNGPLeaderboard) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("moreEntries")
      MoreEntries.obj(true).nullable().toJson(writer, customScalarAdapters, value.moreEntries)
    }
  }

  public object MoreEntries : Adapter<LeaderboardMoreEntriesForwardQuery.MoreEntries> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardMoreEntriesForwardQuery.MoreEntries {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _leaderboardEntries: LeaderboardEntries = LeaderboardEntriesImpl_ResponseAdapter.LeaderboardEntries.fromJson(reader, customScalarAdapters)
      return LeaderboardMoreEntriesForwardQuery.MoreEntries(
        __typename = __typename ?: missingField(reader, "__typename"),
        leaderboardEntries = _leaderboardEntries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardMoreEntriesForwardQuery.MoreEntries) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LeaderboardEntriesImpl_ResponseAdapter.LeaderboardEntries.toJson(writer, customScalarAdapters, value.leaderboardEntries)
    }
  }
}
