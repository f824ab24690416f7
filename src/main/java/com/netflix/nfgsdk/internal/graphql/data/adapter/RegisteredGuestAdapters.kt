/*
 * Converts the registered-guest-to-member mutation response between JSON and its Kotlin types.
 * Data reads the top-level field and passes its object to TypenameAdapter. TypenameAdapter reads
 * that same object twice: it first picks out __typename, then rewinds so the SignupFlowState
 * fragment adapter can read its own fields. Writing mirrors this, emitting __typename and then the
 * fragment's fields into one object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupRegisteredGuest2MemberMutation as RegisteredGuestToCurrentMemberOperation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateImpl_ResponseAdapter

object NgpSignupRegisteredGuest2MemberMutation_ResponseAdapter {

  object Data : Adapter<RegisteredGuestToCurrentMemberOperation.Data> {
    const val VERSION = 8

    private val RESPONSE_NAMES: List<String> = listOf(
      "ngpRegisteredGuestToCurrentMember"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisteredGuestToCurrentMemberOperation.Data {
      var metric: RegisteredGuestToCurrentMemberOperation.NgpRegisteredGuestToCurrentMember? = null
      while (true) {
        // selectName returns the index of a listed name and skips names not in the list. It
        // returns -1 once the object has no more names, which ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so TypenameAdapter can rewind it, and nullable()
          // turns a JSON null into a null field.
          0 -> metric =
              TypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent field is not an error here; the result then simply holds null.
      return RegisteredGuestToCurrentMemberOperation.Data(
        ngpRegisteredGuestToCurrentMember = metric,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisteredGuestToCurrentMemberOperation.Data
    ) {
      writer.name("ngpRegisteredGuestToCurrentMember")
      TypenameAdapter.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.ngpRegisteredGuestToCurrentMember)
    }
  }

  object TypenameAdapter : Adapter<RegisteredGuestToCurrentMemberOperation.NgpRegisteredGuestToCurrentMember> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisteredGuestToCurrentMemberOperation.NgpRegisteredGuestToCurrentMember {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val state: SignupFlowState = SignupFlowStateImpl_ResponseAdapter.SignupFlowState.fromJson(reader, customScalarAdapters)
      // missingField throws, so a response without __typename fails only after the fragment has
      // already been read.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return RegisteredGuestToCurrentMemberOperation.NgpRegisteredGuestToCurrentMember(
        __typename = typename,
        signupFlowState = state,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisteredGuestToCurrentMemberOperation.NgpRegisteredGuestToCurrentMember
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object right after __typename, with no nested
      // object.
      SignupFlowStateImpl_ResponseAdapter.SignupFlowState.toJson(writer, customScalarAdapters, value.signupFlowState)
    }

    const val VERSION = 8

    /**
     * Only __typename is matched in the first pass; every other name is skipped and left for the
     * fragment to read after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
