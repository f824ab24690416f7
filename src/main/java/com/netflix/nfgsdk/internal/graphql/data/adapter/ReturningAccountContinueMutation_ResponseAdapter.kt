/*
 * Reads the returning-account continue mutation's response into ReturningAccountContinueMutation
 * objects and writes it back. Data takes the optional ngpSignupReturningAccountContinue object,
 * buffered with obj(true). NgpSignupReturningAccountContinue first finds __typename, then rewinds
 * and lets SignupFlowStateImpl_ResponseAdapter read the whole object as a SignupFlowState
 * fragment. The fragment is read whatever the type name, so a parsed object always carries a
 * non-null signupFlowState. toJson writes __typename and then the fragment's own keys into the
 * same object.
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
import com.netflix.nfgsdk.internal.graphql.data.ReturningAccountContinueMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateImpl_ResponseAdapter

/**
 * Response adapter of ReturningAccountContinueMutation (Apollo 4 shape): ngpSignupReturningAccountContinue { __typename ...signupFlowState }.
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object ReturningAccountContinueMutation_ResponseAdapter {
  public object Data : Adapter<ReturningAccountContinueMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpSignupReturningAccountContinue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReturningAccountContinueMutation.Data {
      var _ngpSignupReturningAccountContinue: ReturningAccountContinueMutation.NgpSignupReturningAccountContinue? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that NgpSignupReturningAccountContinue can rewind it.
          // nullable() returns null for a JSON null before any buffering happens.
          0 -> _ngpSignupReturningAccountContinue = NgpSignupReturningAccountContinue.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key and a JSON null both end as ngpSignupReturningAccountContinue = null,
      // because no missingField call is made here.
      return ReturningAccountContinueMutation.Data(
        ngpSignupReturningAccountContinue = _ngpSignupReturningAccountContinue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReturningAccountContinueMutation.Data) {
      writer.name("ngpSignupReturningAccountContinue")
      NgpSignupReturningAccountContinue.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpSignupReturningAccountContinue)
    }
  }

  public object NgpSignupReturningAccountContinue : Adapter<ReturningAccountContinueMutation.NgpSignupReturningAccountContinue> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReturningAccountContinueMutation.NgpSignupReturningAccountContinue {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the object has no __typename, so the fragment is never
      // read from an object without one.
      check(__typename != null) { "__typename was not found" }
      // The loop stopped at the end of the object. Rewinding lets the fragment adapter read every
      // key again from the start.
      reader.rewind()
      // No possibleTypes test guards this call, so the fragment is parsed whatever __typename
      // holds.
      val _signupFlowState: SignupFlowState = SignupFlowStateImpl_ResponseAdapter.SignupFlowState.fromJson(reader, customScalarAdapters)
      return ReturningAccountContinueMutation.NgpSignupReturningAccountContinue(
        __typename = __typename,
        signupFlowState = _signupFlowState
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReturningAccountContinueMutation.NgpSignupReturningAccountContinue) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its keys straight into the open object after __typename, the
      // same flat layout that fromJson reads.
      SignupFlowStateImpl_ResponseAdapter.SignupFlowState.toJson(writer, customScalarAdapters, value.signupFlowState)
    }
  }
}
