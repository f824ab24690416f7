package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.SignupErrorReason

/**
 * Reads and writes SignupErrorReason as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object SignupErrorReason_ResponseAdapter : Adapter<SignupErrorReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupErrorReason =
      SignupErrorReason.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignupErrorReason,
  ) {
    writer.value(value.rawValue)
  }
}
