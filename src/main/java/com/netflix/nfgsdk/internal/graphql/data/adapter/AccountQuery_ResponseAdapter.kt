/*
 * Turns the Account query's JSON response into AccountQuery.Data and back. Data reads the nullable
 * account key and hands the object to Account. Account reads __typename, rewinds, and lets the
 * accountFields fragment adapter read the same object again. Writing reverses this, emitting
 * __typename and then the fragment's fields inside one object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.AccountQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFieldsImpl_ResponseAdapter

/**
 * Reads and writes the Account response; the account object is read through the accountFields fragment.
 */
public object AccountQuery_ResponseAdapter {

  public object Data : Adapter<AccountQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountQuery.Data {
      var _account: AccountQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the account object so that Account.fromJson can rewind it, and
          // nullable() turns a JSON null into a null account. selectName yields the index of the
          // next listed key and falls to else when none is left.
          0 -> _account = Account.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent account key leaves _account null rather than failing.
      return AccountQuery.Data(
        account = _account
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AccountQuery.Data) {
      writer.name("account")
      Account.obj(true).nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  public object Account : Adapter<AccountQuery.Account> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountQuery.Account {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException before any fragment is read.
      check(__typename != null) { "__typename was not found" }
      // This goes back to the object's start, so the fragment adapter sees every key, including
      // those passed while looking for __typename.
      reader.rewind()
      val _accountFields: AccountFields = AccountFieldsImpl_ResponseAdapter.AccountFields.fromJson(reader, customScalarAdapters)
      return AccountQuery.Account(
        __typename = __typename ?: missingField(reader, "__typename"),
        accountFields = _accountFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AccountQuery.Account) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the object that already holds __typename, not into a
      // nested one.
      AccountFieldsImpl_ResponseAdapter.AccountFields.toJson(writer, customScalarAdapters, value.accountFields)
    }
  }
}
