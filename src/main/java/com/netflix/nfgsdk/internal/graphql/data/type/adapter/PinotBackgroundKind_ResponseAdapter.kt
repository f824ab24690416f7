package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PinotBackgroundKind

/**
 * Reads and writes PinotBackgroundKind as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object PinotBackgroundKind_ResponseAdapter : Adapter<PinotBackgroundKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotBackgroundKind =
      PinotBackgroundKind.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotBackgroundKind,
  ) {
    writer.value(value.rawValue)
  }
}
