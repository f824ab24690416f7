/*
 * Converts the NgpRegistrationConfiguration mutation's response between JSON and its data classes.
 * Data reads the single ngpSignupInit field and passes it to NgpSignupInit. NgpSignupInit takes
 * __typename, then rewinds to replay the same object through the SignupFlowState fragment adapter.
 * Writing runs the same path in reverse and places the fragment's fields in the same JSON object
 * as __typename.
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
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateImpl_ResponseAdapter

/**
 * Response adapter of NgpRegistrationConfigurationMutation (Apollo 4 shape): ngpSignupInit { __typename ...signupFlowState }.
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object NgpRegistrationConfigurationMutation_ResponseAdapter {
  public object Data : Adapter<NgpRegistrationConfigurationMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpSignupInit")

    /**
     * Reads until selectName returns -1 at the end of the object. A missing ngpSignupInit field is
     * left null rather than reported, because the field is nullable here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpRegistrationConfigurationMutation.Data {
      var _ngpSignupInit: NgpRegistrationConfigurationMutation.NgpSignupInit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object before NgpSignupInit reads it, which is what lets
          // NgpSignupInit rewind. A JSON null becomes null through nullable().
          0 -> _ngpSignupInit = NgpSignupInit.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpRegistrationConfigurationMutation.Data(
        ngpSignupInit = _ngpSignupInit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpRegistrationConfigurationMutation.Data) {
      writer.name("ngpSignupInit")
      NgpSignupInit.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpSignupInit)
    }
  }

  public object NgpSignupInit : Adapter<NgpRegistrationConfigurationMutation.NgpSignupInit> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpRegistrationConfigurationMutation.NgpSignupInit {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename must be present, or check throws IllegalStateException. The rewind then returns
      // to the start of this buffered object, so the fragment adapter sees every field, including
      // the ones the loop above skipped.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _signupFlowState: SignupFlowState = SignupFlowStateImpl_ResponseAdapter.SignupFlowState.fromJson(reader, customScalarAdapters)
      return NgpRegistrationConfigurationMutation.NgpSignupInit(
        __typename = __typename,
        signupFlowState = _signupFlowState
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpRegistrationConfigurationMutation.NgpSignupInit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first, so the fragment's fields go straight into this object beside
      // __typename. This matches how fromJson reads them from the same object.
      SignupFlowStateImpl_ResponseAdapter.SignupFlowState.toJson(writer, customScalarAdapters, value.signupFlowState)
    }
  }
}
