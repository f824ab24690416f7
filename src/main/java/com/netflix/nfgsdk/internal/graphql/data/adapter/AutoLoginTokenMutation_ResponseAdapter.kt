/*
 * Converts the CreateAutoLoginToken response data between JSON and AutoLoginTokenMutation.Data,
 * which carries only a non-null token string. Reading loops over the known keys until selectName
 * reports no match, and writing emits the same single key.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.nfgsdk.internal.graphql.data.AutoLoginTokenMutation

/**
 * Reads and writes the CreateAutoLoginToken response: the token (alias of createAutoLoginToken).
 */
public object AutoLoginTokenMutation_ResponseAdapter {

  public object Data : Adapter<AutoLoginTokenMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoLoginTokenMutation.Data {
      // Starts null so that, after the loop, an absent key can be told apart from a value that was
      // read.
      var _token: String? = null
      while (true) {
        // selectName matches the next key against RESPONSE_NAMES; index 0 is token, and any other
        // result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing token makes missingField throw instead of building Data with a null: {} fails,
      // while {"token":"t"} yields Data(token="t").
      return AutoLoginTokenMutation.Data(
        token = _token ?: missingField(reader, "token")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AutoLoginTokenMutation.Data) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
