/*
 * Converts the FriendshipRecommendedFriendsQuery response between JSON and its Kotlin model. The
 * shape matches the friends query, but the list holds recommendations, each with a reason and a
 * Player. That Player is built from four fragment adapters: PlayerFields, PresenceFields,
 * SocialEvidenceFields and BlockFields. Buffered objects from obj(true) let the Player and
 * NgpCurrentPlayer adapters read __typename first, then rewind and read the same object again for
 * each part. Required keys that are absent make missingField throw. Only ngpCurrentPlayer may be
 * null. toJson writes __typename and then every part's keys into one flat object.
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
import com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendedFriendsQuery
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
 * Response adapter of FriendshipRecommendedFriendsQuery (Apollo 4 shape), following its document; fragments are read from the buffered object after __typename.
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object FriendshipRecommendedFriendsQuery_ResponseAdapter {
  /**
   * Top level of the response, holding the optional current player.
   */
  public object Data : Adapter<FriendshipRecommendedFriendsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpCurrentPlayer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipRecommendedFriendsQuery.Data {
      var _ngpCurrentPlayer: FriendshipRecommendedFriendsQuery.NgpCurrentPlayer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null yields a null player through nullable(). obj(true) buffers the object so
          // the nested adapter can rewind it.
          0 -> _ngpCurrentPlayer = NgpCurrentPlayer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent ngpCurrentPlayer key also leaves the value null; it is not treated as an error.
      return FriendshipRecommendedFriendsQuery.Data(
        ngpCurrentPlayer = _ngpCurrentPlayer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FriendshipRecommendedFriendsQuery.Data) {
      writer.name("ngpCurrentPlayer")
      NgpCurrentPlayer.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
    }
  }

  /**
   * Polymorphic wrapper: reads __typename, then delegates the rest of the same object to the
   * inline-fragment adapter.
   */
  public object NgpCurrentPlayer : Adapter<FriendshipRecommendedFriendsQuery.NgpCurrentPlayer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipRecommendedFriendsQuery.NgpCurrentPlayer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException if the object lacks __typename, before any fragment is
      // read.
      check(__typename != null) { "__typename was not found" }
      // The name loop ran to the end of the buffered object; rewinding lets OnNGPCurrentPlayer see
      // id and friendshipRecommendations from the start.
      reader.rewind()
      // No type condition is checked here, so the inline fragment is always read, whatever the
      // __typename says.
      val _onNGPCurrentPlayer: FriendshipRecommendedFriendsQuery.OnNGPCurrentPlayer = OnNGPCurrentPlayer.fromJson(reader, customScalarAdapters)
      return FriendshipRecommendedFriendsQuery.NgpCurrentPlayer(
        __typename = __typename,
        onNGPCurrentPlayer = _onNGPCurrentPlayer
      )
    }

    /**
     * Writes __typename, then the inline fragment's keys into the same object, giving a flat
     * result.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FriendshipRecommendedFriendsQuery.NgpCurrentPlayer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OnNGPCurrentPlayer.toJson(writer, customScalarAdapters, value.onNGPCurrentPlayer)
    }
  }

  /**
   * Fields selected inside the inline fragment: the player id and the recommendation list.
   */
  public object OnNGPCurrentPlayer : Adapter<FriendshipRecommendedFriendsQuery.OnNGPCurrentPlayer> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "friendshipRecommendations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipRecommendedFriendsQuery.OnNGPCurrentPlayer {
      var _id: String? = null
      var _friendshipRecommendations: List<FriendshipRecommendedFriendsQuery.FriendshipRecommendation>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is read through a buffered FriendshipRecommendation adapter; an
          // empty array gives an empty list, and no nullable() wrapper is applied to the list.
          1 -> _friendshipRecommendations = FriendshipRecommendation.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and friendshipRecommendations are both required; a missing one makes missingField
      // throw, naming that key.
      return FriendshipRecommendedFriendsQuery.OnNGPCurrentPlayer(
        id = _id ?: missingField(reader, "id"),
        friendshipRecommendations = _friendshipRecommendations ?: missingField(reader, "friendshipRecommendations")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FriendshipRecommendedFriendsQuery.OnNGPCurrentPlayer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("friendshipRecommendations")
      FriendshipRecommendation.obj(true).list().toJson(writer, customScalarAdapters, value.friendshipRecommendations)
    }
  }

  /**
   * One recommendation: why the player was suggested, and the suggested player.
   */
  public object FriendshipRecommendation : Adapter<FriendshipRecommendedFriendsQuery.FriendshipRecommendation> {
    public val RESPONSE_NAMES: List<String> = listOf("recommendationReason", "player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipRecommendedFriendsQuery.FriendshipRecommendation {
      var _recommendationReason: RecommendationReason? = null
      var _player: FriendshipRecommendedFriendsQuery.Player? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The reason is read by RecommendationReasonAdapter directly, without an obj() wrapper,
          // so that adapter alone defines its JSON form.
          0 -> _recommendationReason = RecommendationReasonAdapter.fromJson(reader, customScalarAdapters)
          1 -> _player = Player.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both keys are required, so a recommendation missing either recommendationReason or player
      // makes missingField throw.
      return FriendshipRecommendedFriendsQuery.FriendshipRecommendation(
        recommendationReason = _recommendationReason ?: missingField(reader, "recommendationReason"),
        player = _player ?: missingField(reader, "player")
      )
    }

    /**
     * Key order on output is recommendationReason, then player, matching RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FriendshipRecommendedFriendsQuery.FriendshipRecommendation) {
      writer.name("recommendationReason")
      RecommendationReasonAdapter.toJson(writer, customScalarAdapters, value.recommendationReason)
      writer.name("player")
      Player.obj(true).toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Player is assembled from four fragment views of one JSON object, each reading only the keys it
   * selects.
   */
  public object Player : Adapter<FriendshipRecommendedFriendsQuery.Player> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipRecommendedFriendsQuery.Player {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The object must carry __typename; otherwise the check throws before any fragment is read.
      check(__typename != null) { "__typename was not found" }
      // Rewind before each fragment: every fragment adapter scans from the first key. With
      // {"__typename":"P",...}, the loop above has already reached the object's end.
      reader.rewind()
      val _playerFields: PlayerFields = PlayerFieldsImpl_ResponseAdapter.PlayerFields.fromJson(reader, customScalarAdapters)
      // PresenceFields rereads the object from the start.
      reader.rewind()
      val _presenceFields: PresenceFields = PresenceFieldsImpl_ResponseAdapter.PresenceFields.fromJson(reader, customScalarAdapters)
      // SocialEvidenceFields rereads the object from the start.
      reader.rewind()
      val _socialEvidenceFields: SocialEvidenceFields = SocialEvidenceFieldsImpl_ResponseAdapter.SocialEvidenceFields.fromJson(reader, customScalarAdapters)
      // BlockFields rereads the object from the start. Removing any rewind leaves that fragment
      // reading an exhausted object, and it fails on its required keys.
      reader.rewind()
      val _blockFields: BlockFields = BlockFieldsImpl_ResponseAdapter.BlockFields.fromJson(reader, customScalarAdapters)
      return FriendshipRecommendedFriendsQuery.Player(
        __typename = __typename,
        playerFields = _playerFields,
        presenceFields = _presenceFields,
        socialEvidenceFields = _socialEvidenceFields,
        blockFields = _blockFields
      )
    }

    /**
     * Writes __typename, then the keys of the four fragments in the same order they were read, all
     * into one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FriendshipRecommendedFriendsQuery.Player) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerFieldsImpl_ResponseAdapter.PlayerFields.toJson(writer, customScalarAdapters, value.playerFields)
      PresenceFieldsImpl_ResponseAdapter.PresenceFields.toJson(writer, customScalarAdapters, value.presenceFields)
      SocialEvidenceFieldsImpl_ResponseAdapter.SocialEvidenceFields.toJson(writer, customScalarAdapters, value.socialEvidenceFields)
      BlockFieldsImpl_ResponseAdapter.BlockFields.toJson(writer, customScalarAdapters, value.blockFields)
    }
  }
}
