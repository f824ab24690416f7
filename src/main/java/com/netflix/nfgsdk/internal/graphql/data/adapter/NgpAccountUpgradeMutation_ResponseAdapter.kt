/*
 * Converts the NgpAccountUpgradeMutation response between JSON and its data classes. Data reads
 * the nullable ngpAccountUpgrade object. NgpAccountUpgrade parses it in two passes over the same
 * buffered object: first for __typename, then, after reader.rewind(), for the SignupFlowState
 * fragment. Writing reverses this and puts the fragment's fields into the same object after
 * __typename.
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
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateImpl_ResponseAdapter

/**
 * Response adapter of NgpAccountUpgradeMutation (Apollo 4 shape): ngpAccountUpgrade { __typename ...signupFlowState }.
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object NgpAccountUpgradeMutation_ResponseAdapter {
  public object Data : Adapter<NgpAccountUpgradeMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpAccountUpgrade")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpAccountUpgradeMutation.Data {
      var _ngpAccountUpgrade: NgpAccountUpgradeMutation.NgpAccountUpgrade? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so NgpAccountUpgrade.fromJson can rewind it; a JSON null
          // or a missing key leaves ngpAccountUpgrade null.
          0 -> _ngpAccountUpgrade = NgpAccountUpgrade.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpAccountUpgradeMutation.Data(
        ngpAccountUpgrade = _ngpAccountUpgrade
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpAccountUpgradeMutation.Data) {
      writer.name("ngpAccountUpgrade")
      NgpAccountUpgrade.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpAccountUpgrade)
    }
  }

  public object NgpAccountUpgrade : Adapter<NgpAccountUpgradeMutation.NgpAccountUpgrade> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpAccountUpgradeMutation.NgpAccountUpgrade {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is taken in this pass; the fragment's keys are read in the second
          // pass.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException. After this check __typename is known to
      // be non-null, so it goes straight into the result below without a missingField fallback.
      check(__typename != null) { "__typename was not found" }
      // Goes back to the start of the buffered object so the fragment adapter sees all of its
      // keys.
      reader.rewind()
      // The SignupFlowState fragment has no type condition, so it is parsed for every typename.
      val _signupFlowState: SignupFlowState = SignupFlowStateImpl_ResponseAdapter.SignupFlowState.fromJson(reader, customScalarAdapters)
      return NgpAccountUpgradeMutation.NgpAccountUpgrade(
        __typename = __typename,
        signupFlowState = _signupFlowState
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpAccountUpgradeMutation.NgpAccountUpgrade) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written inline, in the same object as __typename.
      SignupFlowStateImpl_ResponseAdapter.SignupFlowState.toJson(writer, customScalarAdapters, value.signupFlowState)
    }
  }
}
