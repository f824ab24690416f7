/*
 * Reads and writes the response data of CreateGuestAccountMutation. Here ngpSignupGuestAccount
 * holds a __typename, an optional account and the SignupFlowState fragment, and account holds a
 * __typename plus the AccountFields fragment. At each level the adapter first reads the fields it
 * knows, then rewinds the reader so the fragment adapter can read the same JSON object from its
 * start. The rewind works only because callers wrap these adapters with obj(true), which buffers
 * the object. The required order is: read own fields, rewind, then read the fragment.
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
import com.netflix.nfgsdk.internal.graphql.data.CreateGuestAccountMutation as SignupGuestAccountOperation
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFieldsImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateImpl_ResponseAdapter

object CreateGuestAccountMutation_ResponseAdapter {
  object TypenameAdapter : Adapter<SignupGuestAccountOperation.Account> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        SignupGuestAccountOperation.Account {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      val fragment = AccountFieldsImpl_ResponseAdapter.AccountFields.fromJson(reader, adapters)
      // __typename is required, so missingField throws if it was not read. The fragment result is
      // stored next to it.
      return SignupGuestAccountOperation.Account(
        __typename = __typename ?: missingField(reader, "__typename"),
        accountFields = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SignupGuestAccountOperation.Account
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      // No name is written before the fragment, so AccountFields places its fields in the same
      // object, after __typename.
      AccountFieldsImpl_ResponseAdapter.AccountFields.toJson(writer, adapters, value.accountFields)
    }
  }

  object Data : Adapter<SignupGuestAccountOperation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpSignupGuestAccount")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        SignupGuestAccountOperation.Data {
      var ngpSignupGuestAccount: SignupGuestAccountOperation.NgpSignupGuestAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the ngpSignupGuestAccount object so that AccountAdapter can rewind
          // inside it. Without true, the reader would not be buffered at that point.
          0 -> ngpSignupGuestAccount =
              AccountAdapter.obj(true).nullable().fromJson(reader, adapters)
          else -> break
        }
      }
      return SignupGuestAccountOperation.Data(
        ngpSignupGuestAccount = ngpSignupGuestAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SignupGuestAccountOperation.Data
    ) {
      writer.name("ngpSignupGuestAccount")
      AccountAdapter.obj(true).nullable().toJson(writer, adapters,
          value.ngpSignupGuestAccount)
    }
  }

  object AccountAdapter : Adapter<SignupGuestAccountOperation.NgpSignupGuestAccount> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "account")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        SignupGuestAccountOperation.NgpSignupGuestAccount {
      var __typename: String? = null
      var account: SignupGuestAccountOperation.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          // account is nullable, and it also uses obj(true) because TypenameAdapter rewinds inside
          // it.
          1 -> account = TypenameAdapter.obj(true).nullable().fromJson(reader,
              adapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      val signupFlowState = SignupFlowStateImpl_ResponseAdapter.SignupFlowState.fromJson(reader, adapters)
      // For example, {"__typename": "X", "account": null, ...} gives account = null, while
      // __typename and signupFlowState are still filled.
      return SignupGuestAccountOperation.NgpSignupGuestAccount(
        __typename = __typename ?: missingField(reader, "__typename"),
        account = account,
        signupFlowState = signupFlowState
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SignupGuestAccountOperation.NgpSignupGuestAccount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      writer.name("account")
      TypenameAdapter.obj(true).nullable().toJson(writer, adapters, value.account)
      // The fragment's fields follow account in the same object, matching how fromJson read them.
      SignupFlowStateImpl_ResponseAdapter.SignupFlowState.toJson(writer, adapters, value.signupFlowState)
    }
  }
}
