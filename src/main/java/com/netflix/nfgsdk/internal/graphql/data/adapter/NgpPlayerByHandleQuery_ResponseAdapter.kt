/*
 * Turns the JSON response of the player-by-handle query into NgpPlayerByHandleQuery.Data and
 * writes it back. Data reads the nullable ngpPlayer field through a buffered object adapter, and
 * NgpPlayer reads only __typename from that buffer. For each of three concrete types whose name
 * matches, NgpPlayer rewinds and hands the same buffered object to that type's adapter.
 * OnNGPPlayer rewinds once per fragment so that five fragment adapters each read the whole object.
 * The two error adapters read their own fields plus a nested, nullable localized description.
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
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerByHandleQuery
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
 * Response adapter of NgpPlayerByHandleQuery (Apollo 4 shape), following its document; fragments are read from the buffered object after __typename.
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object NgpPlayerByHandleQuery_ResponseAdapter {
  /**
   * Root adapter. Its loop ends as soon as selectName returns an index outside RESPONSE_NAMES.
   */
  public object Data : Adapter<NgpPlayerByHandleQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpPlayer")

    /**
     * Neither a missing ngpPlayer key nor a JSON null fails at this level; both leave ngpPlayer
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerByHandleQuery.Data {
      var _ngpPlayer: NgpPlayerByHandleQuery.NgpPlayer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole ngpPlayer object, which is what lets NgpPlayer and
          // OnNGPPlayer call reader.rewind() and read it more than once.
          0 -> _ngpPlayer = NgpPlayer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpPlayerByHandleQuery.Data(
        ngpPlayer = _ngpPlayer
      )
    }

    /**
     * Writes through the same buffered, nullable wrapper: null becomes JSON null, and a value
     * becomes one object holding __typename and the fields of every non-null branch.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpPlayerByHandleQuery.Data) {
      writer.name("ngpPlayer")
      NgpPlayer.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpPlayer)
    }
  }

  /**
   * Polymorphic adapter. The concrete type is known only from __typename, so that is read first
   * and the branches are chosen from it.
   */
  public object NgpPlayer : Adapter<NgpPlayerByHandleQuery.NgpPlayer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This loop picks up __typename alone; the other keys of the buffered object are left for the
     * branch adapters, which reread it from the start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerByHandleQuery.NgpPlayer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no branch can be chosen, so the read fails here with an
      // IllegalStateException.
      check(__typename != null) { "__typename was not found" }
      var _onNGPPlayer: NgpPlayerByHandleQuery.OnNGPPlayer? = null
      // evaluate checks __typename against the one listed name. For example,
      // "NGPPlayerNotFoundError" fails this test and passes only the second one, so the other two
      // branches stay null.
      if (possibleTypes("NGPPlayer").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind() returns the reader to the first key of the buffered object so OnNGPPlayer sees
        // every key; without it the branch would start at the end of the object and find nothing.
        reader.rewind()
        // Called without obj(), so the branch adapter reads the fields of the object the wrapper
        // already opened instead of expecting a nested one.
        _onNGPPlayer = OnNGPPlayer.fromJson(reader, customScalarAdapters)
      }
      var _onNGPPlayerNotFoundError: NgpPlayerByHandleQuery.OnNGPPlayerNotFoundError? = null
      if (possibleTypes("NGPPlayerNotFoundError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPPlayerNotFoundError = OnNGPPlayerNotFoundError.fromJson(reader, customScalarAdapters)
      }
      var _onNGPPlayerLookupError: NgpPlayerByHandleQuery.OnNGPPlayerLookupError? = null
      if (possibleTypes("NGPPlayerLookupError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPPlayerLookupError = OnNGPPlayerLookupError.fromJson(reader, customScalarAdapters)
      }
      // The three names differ, so at most one branch is filled. An unknown __typename yields an
      // NgpPlayer with only __typename set and all three branches null.
      return NgpPlayerByHandleQuery.NgpPlayer(
        __typename = __typename,
        onNGPPlayer = _onNGPPlayer,
        onNGPPlayerNotFoundError = _onNGPPlayerNotFoundError,
        onNGPPlayerLookupError = _onNGPPlayerLookupError
      )
    }

    /**
     * Each inline branch writes its fields into the same object as __typename, under no key of its
     * own, mirroring how fromJson read them from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpPlayerByHandleQuery.NgpPlayer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onNGPPlayer?.let { OnNGPPlayer.toJson(writer, customScalarAdapters, it) }
      value.onNGPPlayerNotFoundError?.let { OnNGPPlayerNotFoundError.toJson(writer, customScalarAdapters, it) }
      value.onNGPPlayerLookupError?.let { OnNGPPlayerLookupError.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Adapter for the NGPPlayer branch. Apart from __typename it is built entirely from five
   * fragments, each read by its own adapter.
   */
  public object OnNGPPlayer : Adapter<NgpPlayerByHandleQuery.OnNGPPlayer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerByHandleQuery.OnNGPPlayer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException when __typename is absent, before any fragment is read.
      check(__typename != null) { "__typename was not found" }
      // A rewind is needed before every fragment. Each fragment adapter loops until its selectName
      // gives no listed index, which leaves the reader past its keys, so the next fragment would
      // otherwise see nothing.
      reader.rewind()
      val _playerFields: PlayerFields = PlayerFieldsImpl_ResponseAdapter.PlayerFields.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _presenceFields: PresenceFields = PresenceFieldsImpl_ResponseAdapter.PresenceFields.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _friendshipFields: FriendshipFields = FriendshipFieldsImpl_ResponseAdapter.FriendshipFields.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _socialEvidenceFields: SocialEvidenceFields = SocialEvidenceFieldsImpl_ResponseAdapter.SocialEvidenceFields.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _blockFields: BlockFields = BlockFieldsImpl_ResponseAdapter.BlockFields.fromJson(reader, customScalarAdapters)
      return NgpPlayerByHandleQuery.OnNGPPlayer(
        __typename = __typename,
        playerFields = _playerFields,
        presenceFields = _presenceFields,
        friendshipFields = _friendshipFields,
        socialEvidenceFields = _socialEvidenceFields,
        blockFields = _blockFields
      )
    }

    /**
     * Writes __typename, then each fragment's fields in the same order they were read, all into
     * the current object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpPlayerByHandleQuery.OnNGPPlayer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerFieldsImpl_ResponseAdapter.PlayerFields.toJson(writer, customScalarAdapters, value.playerFields)
      PresenceFieldsImpl_ResponseAdapter.PresenceFields.toJson(writer, customScalarAdapters, value.presenceFields)
      FriendshipFieldsImpl_ResponseAdapter.FriendshipFields.toJson(writer, customScalarAdapters, value.friendshipFields)
      SocialEvidenceFieldsImpl_ResponseAdapter.SocialEvidenceFields.toJson(writer, customScalarAdapters, value.socialEvidenceFields)
      BlockFieldsImpl_ResponseAdapter.BlockFields.toJson(writer, customScalarAdapters, value.blockFields)
    }
  }

  /**
   * Branch for NGPPlayerNotFoundError. __typename and playerId are required; localizedDescription
   * may be null or absent.
   */
  public object OnNGPPlayerNotFoundError : Adapter<NgpPlayerByHandleQuery.OnNGPPlayerNotFoundError> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "playerId", "localizedDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerByHandleQuery.OnNGPPlayerNotFoundError {
      var ___typename: String? = null
      var _playerId: String? = null
      var _localizedDescription: NgpPlayerByHandleQuery.LocalizedDescription? = null
      // Keys may arrive in any order; if a key appears twice, the later value overwrites the
      // earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          // An unbuffered obj() is enough here because LocalizedDescription has no fragments and
          // never rewinds; nullable() maps JSON null to null.
          2 -> _localizedDescription = LocalizedDescription.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField aborts the read when a required key never appeared; for example, an object
      // holding only __typename fails on playerId.
      return NgpPlayerByHandleQuery.OnNGPPlayerNotFoundError(
        __typename = ___typename ?: missingField(reader, "__typename"),
        playerId = _playerId ?: missingField(reader, "playerId"),
        localizedDescription = _localizedDescription
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpPlayerByHandleQuery.OnNGPPlayerNotFoundError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("localizedDescription")
      LocalizedDescription.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
    }
  }

  /**
   * Nested description object. Its single value field is itself nullable, so {} and {"value":
   * null} both give value = null.
   */
  public object LocalizedDescription : Adapter<NgpPlayerByHandleQuery.LocalizedDescription> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerByHandleQuery.LocalizedDescription {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpPlayerByHandleQuery.LocalizedDescription(
        `value` = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpPlayerByHandleQuery.LocalizedDescription) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    }
  }

  /**
   * Same shape as OnNGPPlayerNotFoundError but for NGPPlayerLookupError, with its description held
   * in the separate LocalizedDescription1 type.
   */
  public object OnNGPPlayerLookupError : Adapter<NgpPlayerByHandleQuery.OnNGPPlayerLookupError> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "playerId", "localizedDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerByHandleQuery.OnNGPPlayerLookupError {
      var ___typename: String? = null
      var _playerId: String? = null
      var _localizedDescription: NgpPlayerByHandleQuery.LocalizedDescription1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _localizedDescription = LocalizedDescription1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rule as the not-found branch: __typename and playerId are required, and the
      // description is not.
      return NgpPlayerByHandleQuery.OnNGPPlayerLookupError(
        __typename = ___typename ?: missingField(reader, "__typename"),
        playerId = _playerId ?: missingField(reader, "playerId"),
        localizedDescription = _localizedDescription
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpPlayerByHandleQuery.OnNGPPlayerLookupError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("localizedDescription")
      LocalizedDescription1.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
    }
  }

  /**
   * Twin of LocalizedDescription for the lookup-error branch; it reads and writes only the
   * nullable value field.
   */
  public object LocalizedDescription1 : Adapter<NgpPlayerByHandleQuery.LocalizedDescription1> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerByHandleQuery.LocalizedDescription1 {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpPlayerByHandleQuery.LocalizedDescription1(
        `value` = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpPlayerByHandleQuery.LocalizedDescription1) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    }
  }
}
