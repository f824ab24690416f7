/*
 * Converts the NgpSignupGuest2RegisteredGuest response between JSON and data classes. Data reads
 * the single ngpNonRegisteredGuestToRegisteredGuest field. Its adapter pulls __typename, rewinds
 * the buffered object and parses it again as a SignupFlowState fragment, so the fragment's fields
 * and __typename share one JSON object. toJson writes the same flat shape back.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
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
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupGuest2RegisteredGuestMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateImpl_ResponseAdapter

/**
 * Response adapter of NgpSignupGuest2RegisteredGuestMutation (Apollo 4 shape): ngpNonRegisteredGuestToRegisteredGuest { __typename ...signupFlowState }.
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object NgpSignupGuest2RegisteredGuestMutation_ResponseAdapter {
  /**
   * Top-level adapter. The order of RESPONSE_NAMES sets the index that selectName returns for each
   * field.
   */
  public object Data : Adapter<NgpSignupGuest2RegisteredGuestMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpNonRegisteredGuestToRegisteredGuest")

    /**
     * The loop ends when selectName returns -1. If the field never appears, the result holds null,
     * because no missingField check is made.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSignupGuest2RegisteredGuestMutation.Data {
      var _ngpNonRegisteredGuestToRegisteredGuest: NgpSignupGuest2RegisteredGuestMutation.NgpNonRegisteredGuestToRegisteredGuest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true passed to obj asks for buffering. Without it, the rewind in the nested
          // adapter would have no stored object to return to.
          0 -> _ngpNonRegisteredGuestToRegisteredGuest = NgpNonRegisteredGuestToRegisteredGuest.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpSignupGuest2RegisteredGuestMutation.Data(
        ngpNonRegisteredGuestToRegisteredGuest = _ngpNonRegisteredGuestToRegisteredGuest
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpSignupGuest2RegisteredGuestMutation.Data) {
      writer.name("ngpNonRegisteredGuestToRegisteredGuest")
      NgpNonRegisteredGuestToRegisteredGuest.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpNonRegisteredGuestToRegisteredGuest)
    }
  }

  public object NgpNonRegisteredGuestToRegisteredGuest : Adapter<NgpSignupGuest2RegisteredGuestMutation.NgpNonRegisteredGuestToRegisteredGuest> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reading makes two passes over one object: the first keeps only __typename, and the second,
     * after the rewind, belongs to the fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSignupGuest2RegisteredGuestMutation.NgpNonRegisteredGuestToRegisteredGuest {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the check throws IllegalStateException with the message shown, and no
      // fragment parse is attempted.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _signupFlowState: SignupFlowState = SignupFlowStateImpl_ResponseAdapter.SignupFlowState.fromJson(reader, customScalarAdapters)
      return NgpSignupGuest2RegisteredGuestMutation.NgpNonRegisteredGuestToRegisteredGuest(
        __typename = __typename,
        signupFlowState = _signupFlowState
      )
    }

    /**
     * Writes __typename, then the fragment's fields with no name in between. The output is one
     * flat object, so fromJson can read it back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpSignupGuest2RegisteredGuestMutation.NgpNonRegisteredGuestToRegisteredGuest) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SignupFlowStateImpl_ResponseAdapter.SignupFlowState.toJson(writer, customScalarAdapters, value.signupFlowState)
    }
  }
}
