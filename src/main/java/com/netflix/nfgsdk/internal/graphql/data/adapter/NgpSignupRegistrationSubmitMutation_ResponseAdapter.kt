/*
 * Converts the NgpSignupRegistrationSubmit response between JSON and data classes. Data reads the
 * nullable ngpSignupRegistrationSubmit field from a buffered copy of its object.
 * NgpSignupRegistrationSubmit then takes __typename, rewinds to the start of that copy and lets
 * the SignupFlowState fragment adapter read every field again. toJson reverses this, writing
 * __typename and then the fragment's fields inside one object.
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
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupRegistrationSubmitMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateImpl_ResponseAdapter

/**
 * Response adapter of NgpSignupRegistrationSubmitMutation (Apollo 4 shape): ngpSignupRegistrationSubmit { __typename ...signupFlowState }.
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object NgpSignupRegistrationSubmitMutation_ResponseAdapter {
  public object Data : Adapter<NgpSignupRegistrationSubmitMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpSignupRegistrationSubmit")

    /**
     * Builds Data from whatever the loop found. If the field is absent or null,
     * ngpSignupRegistrationSubmit is null and no error is raised.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSignupRegistrationSubmitMutation.Data {
      var _ngpSignupRegistrationSubmit: NgpSignupRegistrationSubmitMutation.NgpSignupRegistrationSubmit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without the true argument the object would not be buffered, and the rewind in the
          // nested adapter could not return to its start.
          0 -> _ngpSignupRegistrationSubmit = NgpSignupRegistrationSubmit.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpSignupRegistrationSubmitMutation.Data(
        ngpSignupRegistrationSubmit = _ngpSignupRegistrationSubmit
      )
    }

    /**
     * Writes the field name and then the value. A null ngpSignupRegistrationSubmit is written as
     * JSON null through nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpSignupRegistrationSubmitMutation.Data) {
      writer.name("ngpSignupRegistrationSubmit")
      NgpSignupRegistrationSubmit.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpSignupRegistrationSubmit)
    }
  }

  /**
   * RESPONSE_NAMES lists only __typename. Every other field of this object is left to the fragment
   * adapter.
   */
  public object NgpSignupRegistrationSubmit : Adapter<NgpSignupRegistrationSubmitMutation.NgpSignupRegistrationSubmit> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSignupRegistrationSubmitMutation.NgpSignupRegistrationSubmit {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Requires __typename. The rewind after the check lets SignupFlowState parse the same object
      // from its opening, including the fields the loop skipped.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _signupFlowState: SignupFlowState = SignupFlowStateImpl_ResponseAdapter.SignupFlowState.fromJson(reader, customScalarAdapters)
      return NgpSignupRegistrationSubmitMutation.NgpSignupRegistrationSubmit(
        __typename = __typename,
        signupFlowState = _signupFlowState
      )
    }

    /**
     * toJson mirrors fromJson: __typename first, then the fragment writes its own fields with no
     * wrapping name, so both land in one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpSignupRegistrationSubmitMutation.NgpSignupRegistrationSubmit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SignupFlowStateImpl_ResponseAdapter.SignupFlowState.toJson(writer, customScalarAdapters, value.signupFlowState)
    }
  }
}
