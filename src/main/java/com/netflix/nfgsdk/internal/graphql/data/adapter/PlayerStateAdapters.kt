/*
 * Reads the JSON response of the received-friendship-invitations query into
 * ReceivedInvitationsQuery models, and writes those models back out. Data hands the
 * ngpCurrentPlayer object to TypenameWrapperAdapter. That adapter reads __typename, rewinds, and
 * lets IdInvitationsAdapter read the id and the invitation list. Each invitation goes through
 * ReceivedInvitationAdapter, and its sender goes through SenderAdapter, which rewinds once per
 * fragment adapter. Rewinding works only because both rewinding adapters are wrapped with
 * obj(true), which buffers the object first. Each writeValue emits fields into an object that its
 * obj wrapper has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.FriendshipInvitationsReceivedQuery as ReceivedInvitationsQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFieldsImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFieldsImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFieldsImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFieldsImpl_ResponseAdapter

object FriendshipInvitationsReceivedQuery_ResponseAdapter {
  public object Data : Adapter<ReceivedInvitationsQuery.Data> {
    /**
     * selectName returns the position of a matched name in this list, and the when branches below
     * test that index, so the order of the names matters.
     */
    private val fieldNames = listOf<String>(
      "ngpCurrentPlayer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = readValue(reader, customScalarAdapters)

    public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReceivedInvitationsQuery.Data {
      var ngpCurrentPlayer: ReceivedInvitationsQuery.NgpCurrentPlayer? = null
      // The loop reads fields until selectName gives anything other than 0, and a repeated key
      // overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          // obj(true) buffers the player object so that TypenameWrapperAdapter can rewind inside
          // it, and nullable() lets a JSON null through, so {"ngpCurrentPlayer": null} gives
          // Data(null). No missingField check follows, so an absent key also yields null.
          0 -> ngpCurrentPlayer = TypenameWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ReceivedInvitationsQuery.Data(
        ngpCurrentPlayer
      )
    }

    public fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReceivedInvitationsQuery.Data
    ) {
      writer.name("ngpCurrentPlayer")
      TypenameWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.ngpCurrentPlayer)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReceivedInvitationsQuery.Data
    ) = writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Reads one invitation: createdAt and readAt are kept as untyped Any values, with createdAt
   * required and readAt optional, plus the sender object.
   */
  public object ReceivedInvitationAdapter : Adapter<ReceivedInvitationsQuery.FriendshipReceivedInvitation> {
    private val fieldNames = listOf<String>(
      "createdAt",
      "readAt",
      "sender"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = readValue(reader, customScalarAdapters)

    public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReceivedInvitationsQuery.FriendshipReceivedInvitation {
      var createdAt: Any? = null
      var readAt: Any? = null
      var sender: ReceivedInvitationsQuery.Sender? = null
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          // With NullableAnyAdapter, both readAt: null and an absent readAt key leave the value
          // null without an error.
          1 -> readAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // The sender is read buffered because SenderAdapter rewinds the reader for each of its
          // four fragments.
          2 -> sender = SenderAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField throws, so createdAt and sender are non-null after these checks, and
      // {"readAt": null, "sender": {...}} fails here on createdAt.
      if (createdAt == null) {
        missingField(reader, "createdAt")
      }
      if (sender == null) {
        missingField(reader, "sender")
      }
      return ReceivedInvitationsQuery.FriendshipReceivedInvitation(
        createdAt,
        readAt,
        sender
      )
    }

    public fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReceivedInvitationsQuery.FriendshipReceivedInvitation
    ) {
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("readAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.readAt)
      writer.name("sender")
      SenderAdapter.obj(true).toJson(writer, customScalarAdapters, value.sender)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReceivedInvitationsQuery.FriendshipReceivedInvitation
    ) = writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Reads the ngpCurrentPlayer object in two passes over the same fields: first __typename, then,
   * after a rewind, the id and the invitations through IdInvitationsAdapter.
   */
  public object TypenameWrapperAdapter : Adapter<ReceivedInvitationsQuery.NgpCurrentPlayer> {
    private val fieldNames = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = readValue(reader, customScalarAdapters)

    public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReceivedInvitationsQuery.NgpCurrentPlayer {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The remaining fields are read again from the start of the same object.
      reader.rewind()
      // This read runs whatever __typename says, so id and friendshipReceivedInvitations must be
      // present or IdInvitationsAdapter throws through missingField.
      val playerInvitations = IdInvitationsAdapter.readValue(reader, customScalarAdapters)
      // This check runs after the second pass, so a missing id or a missing invitation list is
      // reported before a missing __typename.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return ReceivedInvitationsQuery.NgpCurrentPlayer(
        typename,
        playerInvitations
      )
    }

    public fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReceivedInvitationsQuery.NgpCurrentPlayer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no beginObject here: the inline fields go straight into the same JSON object as
      // __typename.
      IdInvitationsAdapter.writeValue(writer, customScalarAdapters, value.onNGPCurrentPlayer)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReceivedInvitationsQuery.NgpCurrentPlayer
    ) = writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Reads the id and friendshipReceivedInvitations fields that sit beside __typename in
   * ngpCurrentPlayer, and is called from TypenameWrapperAdapter rather than as a nested object.
   */
  public object IdInvitationsAdapter : Adapter<ReceivedInvitationsQuery.OnNGPCurrentPlayer> {
    private val fieldNames = listOf<String>(
      "id",
      "friendshipReceivedInvitations"
    )

    public fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReceivedInvitationsQuery.OnNGPCurrentPlayer
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("friendshipReceivedInvitations")
      ReceivedInvitationAdapter.obj().list().toJson(writer, customScalarAdapters,
          value.friendshipReceivedInvitations)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = readValue(reader, customScalarAdapters)

    public
        fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReceivedInvitationsQuery.OnNGPCurrentPlayer {
      var id: String? = null
      var friendshipReceivedInvitations: List<ReceivedInvitationsQuery.FriendshipReceivedInvitation>? = null
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is read through an unbuffered obj() because ReceivedInvitationAdapter
          // never rewinds, and an empty array gives an empty list, which passes the null check
          // below.
          1 -> friendshipReceivedInvitations = ReceivedInvitationAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required, and if either key never appeared, missingField throws.
      if (id == null) {
        missingField(reader, "id")
      }
      if (friendshipReceivedInvitations == null) {
        missingField(reader, "friendshipReceivedInvitations")
      }
      return ReceivedInvitationsQuery.OnNGPCurrentPlayer(
        id,
        friendshipReceivedInvitations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReceivedInvitationsQuery.OnNGPCurrentPlayer
    ) = writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Reads the sender object once for __typename and then once more for each of the four fragment
   * adapters, so every pass sees the same fields.
   */
  public object SenderAdapter : Adapter<ReceivedInvitationsQuery.Sender> {
    private val fieldNames = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = readValue(reader, customScalarAdapters)

    public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReceivedInvitationsQuery.Sender {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each fragment is read from the start of the same object.
      reader.rewind()
      val CurrentPlayer = PlayerFieldsImpl_ResponseAdapter.PlayerFields.fromJson(reader, customScalarAdapters)
      // Every rewind is needed, because without it the next fragment adapter would start where the
      // previous one stopped, at the end of the object.
      reader.rewind()
      val playerState = PresenceFieldsImpl_ResponseAdapter.PresenceFields.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val player = SocialEvidenceFieldsImpl_ResponseAdapter.SocialEvidenceFields.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val graphQLQuery = BlockFieldsImpl_ResponseAdapter.BlockFields.fromJson(reader, customScalarAdapters)
      // The check runs after all fragment reads, so an error from a fragment adapter comes out
      // before a missing __typename is reported.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      // In order, CurrentPlayer, playerState, player and graphQLQuery hold the PlayerFields,
      // PresenceFields, SocialEvidenceFields and BlockFields results, and the constructor takes
      // them by position.
      return ReceivedInvitationsQuery.Sender(
        typename,
        CurrentPlayer,
        playerState,
        player,
        graphQLQuery
      )
    }

    public fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReceivedInvitationsQuery.Sender
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each fragment writes its fields into the sender object that the obj wrapper opened, in the
      // same order in which the fragments are read.
      PlayerFieldsImpl_ResponseAdapter.PlayerFields.toJson(writer, customScalarAdapters, value.playerFields)
      PresenceFieldsImpl_ResponseAdapter.PresenceFields.toJson(writer, customScalarAdapters, value.presenceFields)
      SocialEvidenceFieldsImpl_ResponseAdapter.SocialEvidenceFields.toJson(writer, customScalarAdapters, value.socialEvidenceFields)
      BlockFieldsImpl_ResponseAdapter.BlockFields.toJson(writer, customScalarAdapters, value.blockFields)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReceivedInvitationsQuery.Sender
    ) = writeValue(writer, customScalarAdapters, value)
  }
}
