/*
 * Converts the NgpSignupAccountConfirm response between JSON and data classes across three levels.
 * Data reads ngpSignupAccountConfirm. NgpSignupAccountConfirm reads __typename and account, then
 * rewinds its buffered object to parse the SignupFlowState fragment. Account does the same for the
 * AccountFields fragment. Each rewind depends on the enclosing obj(true) having buffered that
 * object. toJson mirrors this path, writing each fragment's fields flat inside its parent object.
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
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupAccountConfirmMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFieldsImpl_ResponseAdapter

/**
 * Response adapter of NgpSignupAccountConfirmMutation (Apollo 4 shape): ngpSignupAccountConfirm { __typename ...signupFlowState account { __typename ...accountFields } }.
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object NgpSignupAccountConfirmMutation_ResponseAdapter {
  public object Data : Adapter<NgpSignupAccountConfirmMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpSignupAccountConfirm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSignupAccountConfirmMutation.Data {
      var _ngpSignupAccountConfirm: NgpSignupAccountConfirmMutation.NgpSignupAccountConfirm? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers this object so NgpSignupAccountConfirm can rewind it. An absent or
          // null field yields a null ngpSignupAccountConfirm in Data.
          0 -> _ngpSignupAccountConfirm = NgpSignupAccountConfirm.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpSignupAccountConfirmMutation.Data(
        ngpSignupAccountConfirm = _ngpSignupAccountConfirm
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpSignupAccountConfirmMutation.Data) {
      writer.name("ngpSignupAccountConfirm")
      NgpSignupAccountConfirm.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpSignupAccountConfirm)
    }
  }

  public object NgpSignupAccountConfirm : Adapter<NgpSignupAccountConfirmMutation.NgpSignupAccountConfirm> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSignupAccountConfirmMutation.NgpSignupAccountConfirm {
      var __typename: String? = null
      var _account: NgpSignupAccountConfirmMutation.Account? = null
      // selectName maps __typename to 0 and account to 1, in whatever order they appear in the
      // JSON, and returns -1 when the object ends, which exits the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // account is also read buffered, because Account rewinds its own object. The field may
          // be null.
          1 -> _account = Account.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The check throws IllegalStateException when __typename is absent. Only after it passes
      // does the reader rewind, so the SignupFlowState adapter reads this object again from its
      // first field.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _signupFlowState: SignupFlowState = SignupFlowStateImpl_ResponseAdapter.SignupFlowState.fromJson(reader, customScalarAdapters)
      return NgpSignupAccountConfirmMutation.NgpSignupAccountConfirm(
        typename = __typename,
        account = _account,
        signupFlowState = _signupFlowState
      )
    }

    /**
     * Output order is __typename, account, then the fragment's fields. The fragment's fields are
     * written without a name of their own, so they sit in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpSignupAccountConfirmMutation.NgpSignupAccountConfirm) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("account")
      Account.obj(true).nullable().toJson(writer, customScalarAdapters, value.account)
      SignupFlowStateImpl_ResponseAdapter.SignupFlowState.toJson(writer, customScalarAdapters, value.signupFlowState)
    }
  }

  /**
   * Adapter for the nested account object. By itself it reads nothing beyond __typename.
   */
  public object Account : Adapter<NgpSignupAccountConfirmMutation.Account> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSignupAccountConfirmMutation.Account {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Account must carry __typename. The rewind then lets the AccountFields fragment read the
      // same object from its start.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _accountFields: AccountFields = AccountFieldsImpl_ResponseAdapter.AccountFields.fromJson(reader, customScalarAdapters)
      return NgpSignupAccountConfirmMutation.Account(
        typename = __typename,
        accountFields = _accountFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpSignupAccountConfirmMutation.Account) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // AccountFields writes its fields into the Account object itself, beside __typename.
      AccountFieldsImpl_ResponseAdapter.AccountFields.toJson(writer, customScalarAdapters, value.accountFields)
    }
  }
}
