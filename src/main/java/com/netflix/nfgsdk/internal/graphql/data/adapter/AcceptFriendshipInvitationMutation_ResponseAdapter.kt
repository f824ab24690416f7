/*
 * Converts the JSON of the accept-invitation mutation to and from the nested
 * AcceptFriendshipInvitationMutation classes. Data reads the single root field and hands its
 * object to AcceptInvitation. AcceptInvitation first scans for __typename. It then rewinds the
 * reader once for each inline fragment whose type condition __typename satisfies, letting that
 * fragment's adapter read the same object again. Each fragment adapter reads its one field,
 * senderId or description, as a nullable string. toJson reverses the path, writing __typename
 * followed by the fields of every fragment object that is present into one flat object.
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
import com.netflix.nfgsdk.internal.graphql.data.AcceptFriendshipInvitationMutation

/**
 * Reads and writes the NgpFriendshipAcceptInvitation response: the sender id, or one of four errors,
 * picked by __typename.
 */
public object AcceptFriendshipInvitationMutation_ResponseAdapter {

  public object Data : Adapter<AcceptFriendshipInvitationMutation.Data> {
    /**
     * selectName returns the index of a matched key in this list, and the when branches below are
     * keyed by that index, so list order and branches must agree.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ngpFriendship_acceptInvitation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptFriendshipInvitationMutation.Data {
      // Stays null until the root key is seen; the loop may end without ever setting it.
      var _ngpFriendship_acceptInvitation: AcceptFriendshipInvitationMutation.AcceptInvitation? = null
      while (true) {
        // Index 0 is the only known key; any other result leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, so AcceptInvitation can call rewind() on it and
          // reread it for each matching fragment.
          0 -> _ngpFriendship_acceptInvitation = AcceptInvitation.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField raises an error when the root key never appeared, instead of building a Data
      // around a null.
      return AcceptFriendshipInvitationMutation.Data(
        ngpFriendship_acceptInvitation = _ngpFriendship_acceptInvitation ?: missingField(reader, "ngpFriendship_acceptInvitation")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AcceptFriendshipInvitationMutation.Data) {
      // The name has to be written before the value, because the object adapter below only writes
      // the object body.
      writer.name("ngpFriendship_acceptInvitation")
      // obj(true) wraps the write in beginObject and endObject, so the fields land inside a nested
      // object under the name just written.
      AcceptInvitation.obj(true).toJson(writer, customScalarAdapters, value.ngpFriendship_acceptInvitation)
    }
  }

  public object AcceptInvitation : Adapter<AcceptFriendshipInvitationMutation.AcceptInvitation> {
    /**
     * Only __typename is looked for in this first pass; the fields of each fragment are read later
     * by the fragment adapters after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptFriendshipInvitationMutation.AcceptInvitation {
      // Null until the __typename key is found in the object.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter reads a non-null string, so a JSON null here cannot become a typename.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException when the object carried no __typename, since every
      // fragment choice below depends on it.
      check(__typename != null) { "__typename was not found" }
      var _onNGPFriendship_AcceptInvitationSuccess: AcceptFriendshipInvitationMutation.AcceptInvitationSuccess? = null
      // evaluate is true when __typename equals one of the listed type names. falseVariables and
      // deferredFragmentIdentifiers are passed because the same evaluator also handles variable
      // and defer conditions; this expression holds only a type condition. For example, __typename
      // "NGPFriendship_AcceptInvitationSuccess" makes only this block run.
      if (possibleTypes("NGPFriendship_AcceptInvitationSuccess").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind() returns the reader to the start of this buffered object, so the fragment
        // adapter also sees keys that came before __typename.
        reader.rewind()
        // The fragment adapter picks out only its own key, senderId, and passes over the rest of
        // the object.
        _onNGPFriendship_AcceptInvitationSuccess = AcceptInvitationSuccess.fromJson(reader, customScalarAdapters)
      }
      // Same pattern for the not-found error: filled only when __typename is
      // NGPFriendship_InvitationNotFoundError.
      var _onNGPFriendship_InvitationNotFoundError: AcceptFriendshipInvitationMutation.InvitationNotFoundError? = null
      if (possibleTypes("NGPFriendship_InvitationNotFoundError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPFriendship_InvitationNotFoundError = InvitationNotFoundError.fromJson(reader, customScalarAdapters)
      }
      // Same pattern for the general accept error type.
      var _onNGPFriendship_AcceptInvitationError: AcceptFriendshipInvitationMutation.AcceptInvitationError? = null
      if (possibleTypes("NGPFriendship_AcceptInvitationError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPFriendship_AcceptInvitationError = AcceptInvitationError.fromJson(reader, customScalarAdapters)
      }
      // Same pattern for the limit error on the current player.
      var _onNGPFriendship_CurrentPlayerFriendshipLimitError: AcceptFriendshipInvitationMutation.CurrentPlayerFriendshipLimitError? = null
      if (possibleTypes("NGPFriendship_CurrentPlayerFriendshipLimitError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPFriendship_CurrentPlayerFriendshipLimitError = CurrentPlayerFriendshipLimitError.fromJson(reader, customScalarAdapters)
      }
      // Same pattern for the limit error on the associated player; this is the fifth and last
      // fragment check.
      var _onNGPFriendship_AssociatedPlayerFriendshipLimitError: AcceptFriendshipInvitationMutation.AssociatedPlayerFriendshipLimitError? = null
      if (possibleTypes("NGPFriendship_AssociatedPlayerFriendshipLimitError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPFriendship_AssociatedPlayerFriendshipLimitError = AssociatedPlayerFriendshipLimitError.fromJson(reader, customScalarAdapters)
      }
      // The five type names are distinct literals, so at most one block above ran. A listed
      // __typename therefore sets exactly one on-field, and any other __typename leaves all five
      // null.
      return AcceptFriendshipInvitationMutation.AcceptInvitation(
        __typename = __typename ?: missingField(reader, "__typename"),
        onNGPFriendship_AcceptInvitationSuccess = _onNGPFriendship_AcceptInvitationSuccess,
        onNGPFriendship_InvitationNotFoundError = _onNGPFriendship_InvitationNotFoundError,
        onNGPFriendship_AcceptInvitationError = _onNGPFriendship_AcceptInvitationError,
        onNGPFriendship_CurrentPlayerFriendshipLimitError = _onNGPFriendship_CurrentPlayerFriendshipLimitError,
        onNGPFriendship_AssociatedPlayerFriendshipLimitError = _onNGPFriendship_AssociatedPlayerFriendshipLimitError
      )
    }

    /**
     * Writes one flat object body: __typename first, then the keys of every non-null fragment
     * object, with no nesting per fragment; the caller's obj wrapper supplies the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AcceptFriendshipInvitationMutation.AcceptInvitation) {
      writer.name("__typename")
      // The typename is written unconditionally because fromJson fails without it.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each fragment write is skipped when its on-field is null; the fragment adapters write
      // their keys straight into this same object.
      value.onNGPFriendship_AcceptInvitationSuccess?.let { AcceptInvitationSuccess.toJson(writer, customScalarAdapters, it) }
      value.onNGPFriendship_InvitationNotFoundError?.let { InvitationNotFoundError.toJson(writer, customScalarAdapters, it) }
      value.onNGPFriendship_AcceptInvitationError?.let { AcceptInvitationError.toJson(writer, customScalarAdapters, it) }
      value.onNGPFriendship_CurrentPlayerFriendshipLimitError?.let { CurrentPlayerFriendshipLimitError.toJson(writer, customScalarAdapters, it) }
      value.onNGPFriendship_AssociatedPlayerFriendshipLimitError?.let { AssociatedPlayerFriendshipLimitError.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object AcceptInvitationSuccess : Adapter<AcceptFriendshipInvitationMutation.AcceptInvitationSuccess> {
    /**
     * senderId is the only key the success fragment selects.
     */
    public val RESPONSE_NAMES: List<String> = listOf("senderId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptFriendshipInvitationMutation.AcceptInvitationSuccess {
      // Stays null if the senderId key is absent.
      var _senderId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so "senderId": null yields a success whose
          // senderId is null.
          0 -> _senderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here, so an absent senderId also gives null rather than an
      // error.
      return AcceptFriendshipInvitationMutation.AcceptInvitationSuccess(
        senderId = _senderId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AcceptFriendshipInvitationMutation.AcceptInvitationSuccess) {
      writer.name("senderId")
      // A null senderId is written as a JSON null rather than being omitted.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.senderId)
    }
  }

  /**
   * The four error adapters from here on share one shape: each reads a nullable description and
   * differs only in the class it builds.
   */
  public object InvitationNotFoundError : Adapter<AcceptFriendshipInvitationMutation.InvitationNotFoundError> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptFriendshipInvitationMutation.InvitationNotFoundError {
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent key both leave description null.
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No required fields, so building this never fails on missing keys.
      return AcceptFriendshipInvitationMutation.InvitationNotFoundError(
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AcceptFriendshipInvitationMutation.InvitationNotFoundError) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Same single-field reader, producing AcceptInvitationError.
   */
  public object AcceptInvitationError : Adapter<AcceptFriendshipInvitationMutation.AcceptInvitationError> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptFriendshipInvitationMutation.AcceptInvitationError {
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent description stays null.
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AcceptFriendshipInvitationMutation.AcceptInvitationError(
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AcceptFriendshipInvitationMutation.AcceptInvitationError) {
      writer.name("description")
      // A null description is written as a JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Same single-field reader, producing CurrentPlayerFriendshipLimitError.
   */
  public object CurrentPlayerFriendshipLimitError : Adapter<AcceptFriendshipInvitationMutation.CurrentPlayerFriendshipLimitError> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptFriendshipInvitationMutation.CurrentPlayerFriendshipLimitError {
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent description stays null.
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AcceptFriendshipInvitationMutation.CurrentPlayerFriendshipLimitError(
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AcceptFriendshipInvitationMutation.CurrentPlayerFriendshipLimitError) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Same single-field reader, producing AssociatedPlayerFriendshipLimitError; it is the last of
   * the four error adapters.
   */
  public object AssociatedPlayerFriendshipLimitError : Adapter<AcceptFriendshipInvitationMutation.AssociatedPlayerFriendshipLimitError> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptFriendshipInvitationMutation.AssociatedPlayerFriendshipLimitError {
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent description stays null.
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AcceptFriendshipInvitationMutation.AssociatedPlayerFriendshipLimitError(
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AcceptFriendshipInvitationMutation.AssociatedPlayerFriendshipLimitError) {
      writer.name("description")
      // Writes the description key even when it is null, matching what fromJson accepts.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
