/*
 * Converts the FriendshipFriendsQuery response between JSON and its Kotlin model, with one nested
 * adapter per selection level. Data holds an optional ngpCurrentPlayer. NgpCurrentPlayer hands off
 * to OnNGPCurrentPlayer for id and the friendships list. Each Friendship carries two timestamps
 * and a Player, built from the shared PlayerFields and PresenceFields fragment adapters.
 * Polymorphic objects are read through obj(true) so their content can be rewound and read once per
 * part. toJson writes __typename first, then lets each part add its keys to the same open object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.FriendshipFriendsQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFieldsImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFieldsImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.FriendshipFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.FriendshipFieldsImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFieldsImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFieldsImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.RecommendationReason
import com.netflix.nfgsdk.internal.graphql.data.type.b.RecommendationReasonAdapter

/**
 * Response adapter of FriendshipFriendsQuery (Apollo 4 shape), following its document; fragments are read from the buffered object after __typename.
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object FriendshipFriendsQuery_ResponseAdapter {
  /**
   * Top level of the response; its only key is ngpCurrentPlayer.
   */
  public object Data : Adapter<FriendshipFriendsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpCurrentPlayer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipFriendsQuery.Data {
      var _ngpCurrentPlayer: FriendshipFriendsQuery.NgpCurrentPlayer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null player. obj(true) buffers the object so
          // NgpCurrentPlayer can rewind it after reading __typename.
          0 -> _ngpCurrentPlayer = NgpCurrentPlayer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appears, ngpCurrentPlayer stays null; no missingField is raised because
      // the field is optional.
      return FriendshipFriendsQuery.Data(
        ngpCurrentPlayer = _ngpCurrentPlayer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FriendshipFriendsQuery.Data) {
      writer.name("ngpCurrentPlayer")
      NgpCurrentPlayer.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
    }
  }

  /**
   * Wrapper for the polymorphic player: it keeps __typename and delegates the remaining keys to
   * the inline-fragment adapter.
   */
  public object NgpCurrentPlayer : Adapter<FriendshipFriendsQuery.NgpCurrentPlayer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipFriendsQuery.NgpCurrentPlayer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the buffered object has no __typename key, for example
      // {"id":"p1"}.
      check(__typename != null) { "__typename was not found" }
      // The loop has consumed the object, so rewind returns to its start; without it
      // OnNGPCurrentPlayer would see no keys and fail on id. rewind relies on the buffered reader
      // that obj(true) provides.
      reader.rewind()
      // The inline fragment is read with no test of __typename, so every object at this position
      // is treated as an NGPCurrentPlayer.
      val _onNGPCurrentPlayer: FriendshipFriendsQuery.OnNGPCurrentPlayer = OnNGPCurrentPlayer.fromJson(reader, customScalarAdapters)
      return FriendshipFriendsQuery.NgpCurrentPlayer(
        __typename = __typename,
        onNGPCurrentPlayer = _onNGPCurrentPlayer
      )
    }

    /**
     * Output is flat: __typename and the fragment's id and friendships end up as siblings in one
     * object, not under a fragment key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FriendshipFriendsQuery.NgpCurrentPlayer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OnNGPCurrentPlayer.toJson(writer, customScalarAdapters, value.onNGPCurrentPlayer)
    }
  }

  /**
   * Reads the fields selected inside the inline fragment on the current player.
   */
  public object OnNGPCurrentPlayer : Adapter<FriendshipFriendsQuery.OnNGPCurrentPlayer> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "friendships")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipFriendsQuery.OnNGPCurrentPlayer {
      var _id: String? = null
      var _friendships: List<FriendshipFriendsQuery.Friendship>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() expects a JSON array and reads each element through a buffered Friendship
          // adapter; an empty array gives an empty list.
          1 -> _friendships = Friendship.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both keys are required: if either is absent or null, missingField throws, naming that
      // field.
      return FriendshipFriendsQuery.OnNGPCurrentPlayer(
        id = _id ?: missingField(reader, "id"),
        friendships = _friendships ?: missingField(reader, "friendships")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FriendshipFriendsQuery.OnNGPCurrentPlayer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("friendships")
      Friendship.obj(true).list().toJson(writer, customScalarAdapters, value.friendships)
    }
  }

  /**
   * One friendship entry: creation and read timestamps plus the other player.
   */
  public object Friendship : Adapter<FriendshipFriendsQuery.Friendship> {
    public val RESPONSE_NAMES: List<String> = listOf("createdAt", "readAt", "player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipFriendsQuery.Friendship {
      var _createdAt: Any? = null
      var _readAt: Any? = null
      var _player: FriendshipFriendsQuery.Player? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // createdAt is read by AnyAdapter as an untyped value, so it holds whatever the JSON
          // holds (string, number or map), with no date parsing.
          0 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          // readAt uses the nullable variant, so a JSON null is accepted here and kept as null.
          1 -> _readAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _player = Player.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // createdAt and player are required; readAt stays null both when its key is absent and when
      // its value is null.
      return FriendshipFriendsQuery.Friendship(
        createdAt = _createdAt ?: missingField(reader, "createdAt"),
        readAt = _readAt,
        player = _player ?: missingField(reader, "player")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FriendshipFriendsQuery.Friendship) {
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("readAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.readAt)
      writer.name("player")
      Player.obj(true).toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Player is assembled from two fragments that read the same JSON object independently.
   */
  public object Player : Adapter<FriendshipFriendsQuery.Player> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipFriendsQuery.Player {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For input {"__typename":"P","id":"x",...}, the loop picks up __typename and skips the
      // rest, reaching the end of the object.
      check(__typename != null) { "__typename was not found" }
      // Each fragment adapter must start at the first key, so the reader is rewound before every
      // fragment read; dropping any rewind leaves that fragment reading an exhausted object.
      reader.rewind()
      val _playerFields: PlayerFields = PlayerFieldsImpl_ResponseAdapter.PlayerFields.fromJson(reader, customScalarAdapters)
      // Second rewind: PresenceFields scans the same keys again and picks only the ones it
      // selects.
      reader.rewind()
      val _presenceFields: PresenceFields = PresenceFieldsImpl_ResponseAdapter.PresenceFields.fromJson(reader, customScalarAdapters)
      return FriendshipFriendsQuery.Player(
        __typename = __typename,
        playerFields = _playerFields,
        presenceFields = _presenceFields
      )
    }

    /**
     * Mirrors fromJson: __typename, then the PlayerFields keys, then the PresenceFields keys, all
     * written into one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FriendshipFriendsQuery.Player) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerFieldsImpl_ResponseAdapter.PlayerFields.toJson(writer, customScalarAdapters, value.playerFields)
      PresenceFieldsImpl_ResponseAdapter.PresenceFields.toJson(writer, customScalarAdapters, value.presenceFields)
    }
  }
}
