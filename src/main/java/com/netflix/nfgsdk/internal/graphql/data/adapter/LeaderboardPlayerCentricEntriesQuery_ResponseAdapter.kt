/*
 * Converts the JSON response of LeaderboardPlayerCentricEntriesQuery to its data classes and back.
 * Reading goes from Data to NgpLeaderboard, then OnNGPLeaderboard, then PlayerCentricEntries, and
 * each adapter takes only the keys in its own RESPONSE_NAMES. NgpLeaderboard and
 * PlayerCentricEntries each read one JSON object twice: first for __typename, then, after
 * reader.rewind(), for the inline fragment or the LeaderboardEntries fragment. Their parents wrap
 * them with obj(true) so that this second pass is possible. Writing reverses the steps, and
 * fragment fields go into the enclosing object rather than under a key of their own.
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
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCentricEntriesQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesImpl_ResponseAdapter

/**
 * Response adapter of LeaderboardPlayerCentricEntriesQuery (Apollo 4 shape).
 */
public object LeaderboardPlayerCentricEntriesQuery_ResponseAdapter {

  public object Data : Adapter<LeaderboardPlayerCentricEntriesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardPlayerCentricEntriesQuery.Data {
      var _ngpLeaderboard: LeaderboardPlayerCentricEntriesQuery.NgpLeaderboard? = null
      while (true) {
        // selectName gives the index of a key in RESPONSE_NAMES, and any other result ends the
        // loop, so keys may come in any order and a repeated key keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole ngpLeaderboard object so the rewind() in
          // NgpLeaderboard.fromJson can read it again; nullable() turns a JSON null into a null
          // property.
          0 -> _ngpLeaderboard = NgpLeaderboard.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appears, ngpLeaderboard is simply null, because this level has no
      // missingField check.
      return LeaderboardPlayerCentricEntriesQuery.Data(
        ngpLeaderboard = _ngpLeaderboard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardPlayerCentricEntriesQuery.Data) {
      writer.name("ngpLeaderboard")
      NgpLeaderboard.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
    }
  }

  public object NgpLeaderboard : Adapter<LeaderboardPlayerCentricEntriesQuery.NgpLeaderboard> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardPlayerCentricEntriesQuery.NgpLeaderboard {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // When __typename is absent, check throws IllegalStateException before any fragment is read.
      check(__typename != null) { "__typename was not found" }
      var _onNGPLeaderboard: LeaderboardPlayerCentricEntriesQuery.OnNGPLeaderboard? = null
      // The inline fragment applies only when the typename matches NGPLeaderboard; any other
      // typename still builds the result, with onNGPLeaderboard left null.
      if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The typename loop has already moved through the object, so the reader goes back to its
        // start and OnNGPLeaderboard can pick out its own keys.
        reader.rewind()
        _onNGPLeaderboard = OnNGPLeaderboard.fromJson(reader, customScalarAdapters)
      }
      return LeaderboardPlayerCentricEntriesQuery.NgpLeaderboard(
        __typename = __typename ?: missingField(reader, "__typename"),
        onNGPLeaderboard = _onNGPLeaderboard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardPlayerCentricEntriesQuery.NgpLeaderboard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OnNGPLeaderboard writes name and playerCentricEntries into this same object next to
      // __typename, which gives the flat layout that fromJson expects.
      value.onNGPLeaderboard?.let { OnNGPLeaderboard.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnNGPLeaderboard : Adapter<LeaderboardPlayerCentricEntriesQuery.OnNGPLeaderboard> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "playerCentricEntries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardPlayerCentricEntriesQuery.OnNGPLeaderboard {
      var _name: String? = null
      var _playerCentricEntries: LeaderboardPlayerCentricEntriesQuery.PlayerCentricEntries? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // This field is wrapped in obj(true) for the same reason as ngpLeaderboard:
          // PlayerCentricEntries.fromJson rewinds the object.
          1 -> _playerCentricEntries = PlayerCentricEntries.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name is required, and missingField reports it when absent; playerCentricEntries may be
      // null or missing.
      return LeaderboardPlayerCentricEntriesQuery.OnNGPLeaderboard(
        name = _name ?: missingField(reader, "name"),
        playerCentricEntries = _playerCentricEntries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardPlayerCentricEntriesQuery.OnNGPLeaderboard) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("playerCentricEntries")
      PlayerCentricEntries.obj(true).nullable().toJson(writer, customScalarAdapters, value.playerCentricEntries)
    }
  }

  public object PlayerCentricEntries : Adapter<LeaderboardPlayerCentricEntriesQuery.PlayerCentricEntries> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardPlayerCentricEntriesQuery.PlayerCentricEntries {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike NgpLeaderboard, this level reads its fragment with no type condition, so any
      // typename is accepted as long as one is present.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      // The fragment adapter re-reads the rewound object and builds a non-null LeaderboardEntries
      // from it.
      val _leaderboardEntries: LeaderboardEntries = LeaderboardEntriesImpl_ResponseAdapter.LeaderboardEntries.fromJson(reader, customScalarAdapters)
      return LeaderboardPlayerCentricEntriesQuery.PlayerCentricEntries(
        __typename = __typename ?: missingField(reader, "__typename"),
        leaderboardEntries = _leaderboardEntries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: LeaderboardPlayerCentricEntriesQuery.PlayerCentricEntries) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the current object rather than sitting under a
      // key of their own.
      LeaderboardEntriesImpl_ResponseAdapter.LeaderboardEntries.toJson(writer, customScalarAdapters, value.leaderboardEntries)
    }
  }
}
