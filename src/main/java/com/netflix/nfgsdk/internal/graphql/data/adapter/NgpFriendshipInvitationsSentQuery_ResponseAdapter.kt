/*
 * Decodes the sent-invitations query response into nested Data objects and encodes them back, with
 * one adapter object per selection level. Data reads the nullable ngpCurrentPlayer, whose adapter
 * reads __typename from a buffered copy of the object, rewinds, and reads id and the invitation
 * list through OnNGPCurrentPlayer. Each invitation yields createdAt and a Receiver, which also
 * rewinds its buffered object so PlayerFieldsImpl_ResponseAdapter can read the player fragment
 * from the same keys. The obj(true) wrappers must stay on every level that calls rewind, because
 * rewind needs the buffered reader they supply.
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
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery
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
 * Response adapter of NgpFriendshipInvitationsSentQuery (Apollo 4 shape), following its document; fragments are read from the buffered object after __typename.
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object NgpFriendshipInvitationsSentQuery_ResponseAdapter {
  public object Data : Adapter<NgpFriendshipInvitationsSentQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpCurrentPlayer")

    /**
     * Loops over keys until selectName gives no index from RESPONSE_NAMES. An absent or JSON-null
     * ngpCurrentPlayer leaves the field null rather than failing, unlike the required fields
     * further down.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipInvitationsSentQuery.Data {
      var _ngpCurrentPlayer: NgpFriendshipInvitationsSentQuery.NgpCurrentPlayer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the player object so NgpCurrentPlayer.fromJson can rewind it, and
          // nullable() lets a JSON null through without calling that adapter.
          0 -> _ngpCurrentPlayer = NgpCurrentPlayer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpFriendshipInvitationsSentQuery.Data(
        ngpCurrentPlayer = _ngpCurrentPlayer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpFriendshipInvitationsSentQuery.Data) {
      writer.name("ngpCurrentPlayer")
      // A null ngpCurrentPlayer is written as JSON null by the nullable() wrapper.
      NgpCurrentPlayer.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
    }
  }

  public object NgpCurrentPlayer : Adapter<NgpFriendshipInvitationsSentQuery.NgpCurrentPlayer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Makes two passes over one object: the first reads only __typename, and the second, after the
     * rewind, lets OnNGPCurrentPlayer read id and friendshipSentInvitations from the start of the
     * same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipInvitationsSentQuery.NgpCurrentPlayer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here with IllegalStateException before any fragment is read.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      // The inline fragment is read whatever __typename holds, so a response of another type still
      // needs id and the invitation list, or missingField throws.
      val _onNGPCurrentPlayer: NgpFriendshipInvitationsSentQuery.OnNGPCurrentPlayer = OnNGPCurrentPlayer.fromJson(reader, customScalarAdapters)
      return NgpFriendshipInvitationsSentQuery.NgpCurrentPlayer(
        __typename = __typename,
        onNGPCurrentPlayer = _onNGPCurrentPlayer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpFriendshipInvitationsSentQuery.NgpCurrentPlayer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's keys go into the same JSON object right after __typename, mirroring how
      // fromJson reads both from one object.
      OnNGPCurrentPlayer.toJson(writer, customScalarAdapters, value.onNGPCurrentPlayer)
    }
  }

  public object OnNGPCurrentPlayer : Adapter<NgpFriendshipInvitationsSentQuery.OnNGPCurrentPlayer> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "friendshipSentInvitations")

    /**
     * Both fields are required: if either key never appears, missingField throws once the loop
     * ends, and if a key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipInvitationsSentQuery.OnNGPCurrentPlayer {
      var _id: String? = null
      var _friendshipSentInvitations: List<NgpFriendshipInvitationsSentQuery.FriendshipSentInvitation>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is parsed by FriendshipSentInvitation through a buffered object wrapper;
          // an empty JSON array yields an empty list and passes the missing check.
          1 -> _friendshipSentInvitations = FriendshipSentInvitation.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpFriendshipInvitationsSentQuery.OnNGPCurrentPlayer(
        id = _id ?: missingField(reader, "id"),
        friendshipSentInvitations = _friendshipSentInvitations ?: missingField(reader, "friendshipSentInvitations")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpFriendshipInvitationsSentQuery.OnNGPCurrentPlayer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("friendshipSentInvitations")
      FriendshipSentInvitation.obj(true).list().toJson(writer, customScalarAdapters, value.friendshipSentInvitations)
    }
  }

  public object FriendshipSentInvitation : Adapter<NgpFriendshipInvitationsSentQuery.FriendshipSentInvitation> {
    public val RESPONSE_NAMES: List<String> = listOf("createdAt", "receiver")

    /**
     * createdAt is kept as whatever AnyAdapter produces, so its shape depends on the JSON value
     * sent; both it and receiver must appear, or missingField throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipInvitationsSentQuery.FriendshipSentInvitation {
      var _createdAt: Any? = null
      var _receiver: NgpFriendshipInvitationsSentQuery.Receiver? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the receiver object, which Receiver.fromJson needs for its rewind.
          1 -> _receiver = Receiver.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpFriendshipInvitationsSentQuery.FriendshipSentInvitation(
        createdAt = _createdAt ?: missingField(reader, "createdAt"),
        receiver = _receiver ?: missingField(reader, "receiver")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpFriendshipInvitationsSentQuery.FriendshipSentInvitation) {
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("receiver")
      Receiver.obj(true).toJson(writer, customScalarAdapters, value.receiver)
    }
  }

  public object Receiver : Adapter<NgpFriendshipInvitationsSentQuery.Receiver> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass read as NgpCurrentPlayer: __typename first, then a rewind so the PlayerFields
     * fragment reads every key it selects from the start of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipInvitationsSentQuery.Receiver {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException when the receiver object has no __typename, before
      // PlayerFields is touched.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _playerFields: PlayerFields = PlayerFieldsImpl_ResponseAdapter.PlayerFields.fromJson(reader, customScalarAdapters)
      return NgpFriendshipInvitationsSentQuery.Receiver(
        __typename = __typename,
        playerFields = _playerFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpFriendshipInvitationsSentQuery.Receiver) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // PlayerFields writes its keys straight after __typename into the same receiver object.
      PlayerFieldsImpl_ResponseAdapter.PlayerFields.toJson(writer, customScalarAdapters, value.playerFields)
    }
  }
}
