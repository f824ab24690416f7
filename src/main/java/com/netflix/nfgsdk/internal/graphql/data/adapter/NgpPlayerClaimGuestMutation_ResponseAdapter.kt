/*
 * Turns the claim-guest mutation's JSON response into NgpPlayerClaimGuestMutation.Data and back.
 * Data reads the nullable ngpplayer_claimGuest object through a buffered adapter. ClaimGuest reads
 * only __typename; for each of five result types whose name matches, it rewinds the buffer and
 * lets that type's adapter read the whole object. Every result adapter reads one required message
 * field. The JSON key ngpplayer_claimGuest is stored in the Kotlin property claimGuest, and
 * __typename in typename.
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
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerClaimGuestMutation

/**
 * Reads and writes the NgpPlayerClaimGuest response: a success or one of four errors, each with a
 * message, picked by __typename.
 */
public object NgpPlayerClaimGuestMutation_ResponseAdapter {

  /**
   * Root adapter. The response key and the Kotlin property differ (ngpplayer_claimGuest versus
   * claimGuest), so this adapter holds the mapping in both directions.
   */
  public object Data : Adapter<NgpPlayerClaimGuestMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpplayer_claimGuest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayerClaimGuestMutation.Data {
      // Stays null when the key is missing, and nullable() also turns a JSON null into null, so
      // neither case fails at this level.
      var _ngpplayer_claimGuest: NgpPlayerClaimGuestMutation.ClaimGuest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the result object; ClaimGuest needs the buffer to rewind after
          // reading __typename.
          0 -> _ngpplayer_claimGuest = ClaimGuest.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpPlayerClaimGuestMutation.Data(
        claimGuest = _ngpplayer_claimGuest
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpPlayerClaimGuestMutation.Data) {
      // Writes under the response key, not the Kotlin name claimGuest, so the JSON has the shape
      // fromJson expects.
      writer.name("ngpplayer_claimGuest")
      ClaimGuest.obj(true).nullable().toJson(writer, customScalarAdapters, value.claimGuest)
    }
  }

  /**
   * Result chooser. The concrete type is known only from __typename, so that is read first and
   * each branch is decided from it.
   */
  public object ClaimGuest : Adapter<NgpPlayerClaimGuestMutation.ClaimGuest> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayerClaimGuestMutation.ClaimGuest {
      var __typename: String? = null
      // Only __typename is picked up here; message and any other keys stay in the buffer for the
      // branch adapters.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException when __typename is absent, since no branch could be
      // chosen.
      check(__typename != null) { "__typename was not found" }
      var _onClaimGuestSuccess: NgpPlayerClaimGuestMutation.ClaimGuestSuccess? = null
      // evaluate checks __typename against one name per branch. For example,
      // "NGPPlayer_GuestPlayerNotFound" fills only onGuestPlayerNotFound and leaves the other four
      // null.
      if (possibleTypes("NGPPlayer_ClaimGuestSuccess").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind() goes back to the start of the buffered object so the branch adapter can find
        // message wherever it sat among the keys.
        reader.rewind()
        // Called without obj(), so the branch reads the already-open object instead of expecting a
        // nested one.
        _onClaimGuestSuccess = ClaimGuestSuccess.fromJson(reader, customScalarAdapters)
      }
      var _onGuestPlayerNotFound: NgpPlayerClaimGuestMutation.GuestPlayerNotFound? = null
      if (possibleTypes("NGPPlayer_GuestPlayerNotFound").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onGuestPlayerNotFound = GuestPlayerNotFound.fromJson(reader, customScalarAdapters)
      }
      var _onGuestPlayerIsRegisteredMember: NgpPlayerClaimGuestMutation.GuestPlayerIsRegisteredMember? = null
      if (possibleTypes("NGPPlayer_GuestPlayerIsRegisteredMember").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onGuestPlayerIsRegisteredMember = GuestPlayerIsRegisteredMember.fromJson(reader, customScalarAdapters)
      }
      var _onCurrentPlayerIsAGuestError: NgpPlayerClaimGuestMutation.CurrentPlayerIsAGuestError? = null
      if (possibleTypes("NGPPlayer_CurrentPlayerIsAGuestError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onCurrentPlayerIsAGuestError = CurrentPlayerIsAGuestError.fromJson(reader, customScalarAdapters)
      }
      var _onClaimGuestError: NgpPlayerClaimGuestMutation.ClaimGuestError? = null
      if (possibleTypes("NGPPlayer_ClaimGuestError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onClaimGuestError = ClaimGuestError.fromJson(reader, customScalarAdapters)
      }
      // A __typename matching none of the five names yields a ClaimGuest whose five branches are
      // all null, with typename kept.
      return NgpPlayerClaimGuestMutation.ClaimGuest(
        typename = __typename ?: missingField(reader, "__typename"),
        onClaimGuestSuccess = _onClaimGuestSuccess,
        onGuestPlayerNotFound = _onGuestPlayerNotFound,
        onGuestPlayerIsRegisteredMember = _onGuestPlayerIsRegisteredMember,
        onCurrentPlayerIsAGuestError = _onCurrentPlayerIsAGuestError,
        onClaimGuestError = _onClaimGuestError
      )
    }

    /**
     * Each inline branch adds its message field to the same object that holds __typename; only
     * non-null branches are written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpPlayerClaimGuestMutation.ClaimGuest) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      value.onClaimGuestSuccess?.let { ClaimGuestSuccess.toJson(writer, customScalarAdapters, it) }
      value.onGuestPlayerNotFound?.let { GuestPlayerNotFound.toJson(writer, customScalarAdapters, it) }
      value.onGuestPlayerIsRegisteredMember?.let { GuestPlayerIsRegisteredMember.toJson(writer, customScalarAdapters, it) }
      value.onCurrentPlayerIsAGuestError?.let { CurrentPlayerIsAGuestError.toJson(writer, customScalarAdapters, it) }
      value.onClaimGuestError?.let { ClaimGuestError.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Success branch. Its message is required, so an object holding only __typename fails the read.
   */
  public object ClaimGuestSuccess : Adapter<NgpPlayerClaimGuestMutation.ClaimGuestSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayerClaimGuestMutation.ClaimGuestSuccess {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField aborts the read if the loop ended without seeing message; a repeated message
      // key keeps the last value.
      return NgpPlayerClaimGuestMutation.ClaimGuestSuccess(
        message = _message ?: missingField(reader, "message")
      )
    }

    /**
     * Writes only message; ClaimGuest.toJson has already written __typename into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpPlayerClaimGuestMutation.ClaimGuestSuccess) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Branch for NGPPlayer_GuestPlayerNotFound. It reads and writes one required message, the same
   * as every other branch here.
   */
  public object GuestPlayerNotFound : Adapter<NgpPlayerClaimGuestMutation.GuestPlayerNotFound> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayerClaimGuestMutation.GuestPlayerNotFound {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpPlayerClaimGuestMutation.GuestPlayerNotFound(
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpPlayerClaimGuestMutation.GuestPlayerNotFound) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Branch for NGPPlayer_GuestPlayerIsRegisteredMember, with the same single required message.
   */
  public object GuestPlayerIsRegisteredMember : Adapter<NgpPlayerClaimGuestMutation.GuestPlayerIsRegisteredMember> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayerClaimGuestMutation.GuestPlayerIsRegisteredMember {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpPlayerClaimGuestMutation.GuestPlayerIsRegisteredMember(
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpPlayerClaimGuestMutation.GuestPlayerIsRegisteredMember) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Branch for NGPPlayer_CurrentPlayerIsAGuestError, with the same single required message.
   */
  public object CurrentPlayerIsAGuestError : Adapter<NgpPlayerClaimGuestMutation.CurrentPlayerIsAGuestError> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayerClaimGuestMutation.CurrentPlayerIsAGuestError {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpPlayerClaimGuestMutation.CurrentPlayerIsAGuestError(
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpPlayerClaimGuestMutation.CurrentPlayerIsAGuestError) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Branch for NGPPlayer_ClaimGuestError, with the same single required message.
   */
  public object ClaimGuestError : Adapter<NgpPlayerClaimGuestMutation.ClaimGuestError> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayerClaimGuestMutation.ClaimGuestError {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in the other branches, a missing message aborts the read through missingField.
      return NgpPlayerClaimGuestMutation.ClaimGuestError(
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpPlayerClaimGuestMutation.ClaimGuestError) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
