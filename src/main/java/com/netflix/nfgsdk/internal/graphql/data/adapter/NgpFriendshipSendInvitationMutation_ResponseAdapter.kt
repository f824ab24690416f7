/*
 * Decodes the send-invitation mutation response into Data and a union-style
 * NgpFriendship_sendInvitation holder, and encodes it back. The holder's adapter reads __typename
 * from a buffered copy of the object. Then, for each of six candidate types, it tests the name
 * with possibleTypes and, on a match, rewinds and hands the object to that type's adapter. Every
 * candidate adapter reads one optional string key: receiverId for success and description for each
 * error. Members whose type did not match stay null, and toJson writes back only the non-null ones
 * after __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipSendInvitationMutation

/**
 * Reads and writes the NgpFriendshipSendInvitation response: the receiver id, or one of five errors,
 * picked by __typename.
 */
public object NgpFriendshipSendInvitationMutation_ResponseAdapter {

  public object Data : Adapter<NgpFriendshipSendInvitationMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpFriendship_sendInvitation")

    /**
     * ngpFriendship_sendInvitation is required: if the key never appears, missingField throws once
     * the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpFriendshipSendInvitationMutation.Data {
      var _ngpFriendship_sendInvitation: NgpFriendshipSendInvitationMutation.NgpFriendship_sendInvitation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object; without it, the rewind calls in
          // NgpFriendship_sendInvitation.fromJson would have no buffer to return to.
          0 -> _ngpFriendship_sendInvitation = NgpFriendship_sendInvitation.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpFriendshipSendInvitationMutation.Data(
        ngpFriendship_sendInvitation = _ngpFriendship_sendInvitation ?: missingField(reader, "ngpFriendship_sendInvitation")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpFriendshipSendInvitationMutation.Data) {
      writer.name("ngpFriendship_sendInvitation")
      // The obj wrapper opens and closes the nested object, so the holder's toJson only writes
      // keys.
      NgpFriendship_sendInvitation.obj(true).toJson(writer, customScalarAdapters, value.ngpFriendship_sendInvitation)
    }
  }

  /**
   * Adapter for the polymorphic result object. It must be called through a buffered reader,
   * because fromJson rewinds before reading the matching type's fields.
   */
  public object NgpFriendship_sendInvitation : Adapter<NgpFriendshipSendInvitationMutation.NgpFriendship_sendInvitation> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Each possibleTypes set here names one type, and evaluate is true only when __typename is in
     * that set, so for a given name at most one branch runs. An unrecognised __typename leaves all
     * six members null without throwing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpFriendshipSendInvitationMutation.NgpFriendship_sendInvitation {
      // Starts null so that a response lacking __typename is caught by the check below.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no branch could be chosen, so parsing stops here with
      // IllegalStateException.
      check(__typename != null) { "__typename was not found" }
      var _onNGPFriendship_SendInvitationSuccess: NgpFriendshipSendInvitationMutation.OnNGPFriendship_SendInvitationSuccess? = null
      // Example: __typename "NGPFriendship_SendInvitationSuccess" passes this test, the reader
      // rewinds, and receiverId is read; the five tests below then fail for that name, so their
      // members stay null.
      if (possibleTypes("NGPFriendship_SendInvitationSuccess").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first loop has already walked the object's keys, so rewind returns to its start
        // before the fragment adapter reads again. This works only because obj(true) in Data
        // buffered the object.
        reader.rewind()
        _onNGPFriendship_SendInvitationSuccess = OnNGPFriendship_SendInvitationSuccess.fromJson(reader, customScalarAdapters)
      }
      var _onNGPFriendship_DuplicateInvitationError: NgpFriendshipSendInvitationMutation.OnNGPFriendship_DuplicateInvitationError? = null
      // Example: "NGPFriendship_DuplicateInvitationError" matches only this test, and its
      // description, or null if absent, lands in onNGPFriendship_DuplicateInvitationError.
      if (possibleTypes("NGPFriendship_DuplicateInvitationError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPFriendship_DuplicateInvitationError = OnNGPFriendship_DuplicateInvitationError.fromJson(reader, customScalarAdapters)
      }
      var _onNGPFriendship_FriendshipAlreadyExistsError: NgpFriendshipSendInvitationMutation.OnNGPFriendship_FriendshipAlreadyExistsError? = null
      // Each remaining branch repeats the same test, rewind and read for its own type name, so the
      // order of the six tests does not change which member is filled.
      if (possibleTypes("NGPFriendship_FriendshipAlreadyExistsError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPFriendship_FriendshipAlreadyExistsError = OnNGPFriendship_FriendshipAlreadyExistsError.fromJson(reader, customScalarAdapters)
      }
      var _onNGPFriendship_SendInvitationError: NgpFriendshipSendInvitationMutation.OnNGPFriendship_SendInvitationError? = null
      // Example: "NGPFriendship_SendInvitationError" reaches only this branch, and the description
      // read after the rewind becomes onNGPFriendship_SendInvitationError.
      if (possibleTypes("NGPFriendship_SendInvitationError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPFriendship_SendInvitationError = OnNGPFriendship_SendInvitationError.fromJson(reader, customScalarAdapters)
      }
      var _onNGPFriendship_CurrentPlayerFriendshipLimitError: NgpFriendshipSendInvitationMutation.OnNGPFriendship_CurrentPlayerFriendshipLimitError? = null
      if (possibleTypes("NGPFriendship_CurrentPlayerFriendshipLimitError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPFriendship_CurrentPlayerFriendshipLimitError = OnNGPFriendship_CurrentPlayerFriendshipLimitError.fromJson(reader, customScalarAdapters)
      }
      var _onNGPFriendship_AssociatedPlayerFriendshipLimitError: NgpFriendshipSendInvitationMutation.OnNGPFriendship_AssociatedPlayerFriendshipLimitError? = null
      // For "NGPFriendship_AssociatedPlayerFriendshipLimitError", only this last test passes, and
      // the five members filled above stay null.
      if (possibleTypes("NGPFriendship_AssociatedPlayerFriendshipLimitError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPFriendship_AssociatedPlayerFriendshipLimitError = OnNGPFriendship_AssociatedPlayerFriendshipLimitError.fromJson(reader, customScalarAdapters)
      }
      // The result carries __typename plus six nullable members, of which at most one is non-null
      // after fromJson.
      return NgpFriendshipSendInvitationMutation.NgpFriendship_sendInvitation(
        __typename = __typename ?: missingField(reader, "__typename"),
        onNGPFriendship_SendInvitationSuccess = _onNGPFriendship_SendInvitationSuccess,
        onNGPFriendship_DuplicateInvitationError = _onNGPFriendship_DuplicateInvitationError,
        onNGPFriendship_FriendshipAlreadyExistsError = _onNGPFriendship_FriendshipAlreadyExistsError,
        onNGPFriendship_SendInvitationError = _onNGPFriendship_SendInvitationError,
        onNGPFriendship_CurrentPlayerFriendshipLimitError = _onNGPFriendship_CurrentPlayerFriendshipLimitError,
        onNGPFriendship_AssociatedPlayerFriendshipLimitError = _onNGPFriendship_AssociatedPlayerFriendshipLimitError
      )
    }

    /**
     * Writes __typename first, then the keys of every non-null member into the same object. A
     * value built by fromJson has at most one such member, so at most one of receiverId or
     * description follows.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpFriendshipSendInvitationMutation.NgpFriendship_sendInvitation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The ?.let skips null members, so a member that did not match writes nothing rather than a
      // JSON null.
      value.onNGPFriendship_SendInvitationSuccess?.let { OnNGPFriendship_SendInvitationSuccess.toJson(writer, customScalarAdapters, it) }
      value.onNGPFriendship_DuplicateInvitationError?.let { OnNGPFriendship_DuplicateInvitationError.toJson(writer, customScalarAdapters, it) }
      value.onNGPFriendship_FriendshipAlreadyExistsError?.let { OnNGPFriendship_FriendshipAlreadyExistsError.toJson(writer, customScalarAdapters, it) }
      value.onNGPFriendship_SendInvitationError?.let { OnNGPFriendship_SendInvitationError.toJson(writer, customScalarAdapters, it) }
      value.onNGPFriendship_CurrentPlayerFriendshipLimitError?.let { OnNGPFriendship_CurrentPlayerFriendshipLimitError.toJson(writer, customScalarAdapters, it) }
      value.onNGPFriendship_AssociatedPlayerFriendshipLimitError?.let { OnNGPFriendship_AssociatedPlayerFriendshipLimitError.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Adapter for the success branch; it reads from the same object as the holder, positioned at its
   * start by the rewind.
   */
  public object OnNGPFriendship_SendInvitationSuccess : Adapter<NgpFriendshipSendInvitationMutation.OnNGPFriendship_SendInvitationSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("receiverId")

    /**
     * receiverId is optional: an absent key and a JSON null both give null, and if the key
     * repeats, the last value read wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpFriendshipSendInvitationMutation.OnNGPFriendship_SendInvitationSuccess {
      var _receiverId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _receiverId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpFriendshipSendInvitationMutation.OnNGPFriendship_SendInvitationSuccess(
        receiverId = _receiverId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpFriendshipSendInvitationMutation.OnNGPFriendship_SendInvitationSuccess) {
      writer.name("receiverId")
      // Writes JSON null when receiverId is null, so the key stays present.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.receiverId)
    }
  }

  /**
   * Error branch for a duplicate invitation; its fields come from the holder's object after the
   * rewind, not from a nested object.
   */
  public object OnNGPFriendship_DuplicateInvitationError : Adapter<NgpFriendshipSendInvitationMutation.OnNGPFriendship_DuplicateInvitationError> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    /**
     * Same single-key read as the success case, but for description; the loop stops once
     * selectName reports no further key from RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpFriendshipSendInvitationMutation.OnNGPFriendship_DuplicateInvitationError {
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpFriendshipSendInvitationMutation.OnNGPFriendship_DuplicateInvitationError(
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpFriendshipSendInvitationMutation.OnNGPFriendship_DuplicateInvitationError) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  public object OnNGPFriendship_FriendshipAlreadyExistsError : Adapter<NgpFriendshipSendInvitationMutation.OnNGPFriendship_FriendshipAlreadyExistsError> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    /**
     * Reads description exactly like the other error adapters; an absent key or a JSON null yields
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpFriendshipSendInvitationMutation.OnNGPFriendship_FriendshipAlreadyExistsError {
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpFriendshipSendInvitationMutation.OnNGPFriendship_FriendshipAlreadyExistsError(
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpFriendshipSendInvitationMutation.OnNGPFriendship_FriendshipAlreadyExistsError) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  public object OnNGPFriendship_SendInvitationError : Adapter<NgpFriendshipSendInvitationMutation.OnNGPFriendship_SendInvitationError> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    /**
     * description is the only field read, and keys outside RESPONSE_NAMES in the buffered object
     * do not change the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpFriendshipSendInvitationMutation.OnNGPFriendship_SendInvitationError {
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpFriendshipSendInvitationMutation.OnNGPFriendship_SendInvitationError(
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpFriendshipSendInvitationMutation.OnNGPFriendship_SendInvitationError) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  public object OnNGPFriendship_CurrentPlayerFriendshipLimitError : Adapter<NgpFriendshipSendInvitationMutation.OnNGPFriendship_CurrentPlayerFriendshipLimitError> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    /**
     * Parses description the same way; a response of this type without description still yields an
     * instance with a null description.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpFriendshipSendInvitationMutation.OnNGPFriendship_CurrentPlayerFriendshipLimitError {
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpFriendshipSendInvitationMutation.OnNGPFriendship_CurrentPlayerFriendshipLimitError(
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpFriendshipSendInvitationMutation.OnNGPFriendship_CurrentPlayerFriendshipLimitError) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  public object OnNGPFriendship_AssociatedPlayerFriendshipLimitError : Adapter<NgpFriendshipSendInvitationMutation.OnNGPFriendship_AssociatedPlayerFriendshipLimitError> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    /**
     * Last of the six candidates; like the others it does no rewind of its own, because the
     * holder's adapter rewinds before calling it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpFriendshipSendInvitationMutation.OnNGPFriendship_AssociatedPlayerFriendshipLimitError {
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpFriendshipSendInvitationMutation.OnNGPFriendship_AssociatedPlayerFriendshipLimitError(
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpFriendshipSendInvitationMutation.OnNGPFriendship_AssociatedPlayerFriendshipLimitError) {
      // NullableStringAdapter writes JSON null for a null description, so the key is always
      // present in the output.
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
