package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.LoginFailureCause

/**
 * Reads and writes LoginFailureCause as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object LoginFailureCause_ResponseAdapter : Adapter<LoginFailureCause> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginFailureCause =
      LoginFailureCause.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoginFailureCause,
  ) {
    writer.value(value.rawValue)
  }
}
