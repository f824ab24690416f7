package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PageType

/**
 * Reads and writes NGPPlayerGateLocation as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object NGPPlayerGateLocation_ResponseAdapter : Adapter<PageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageType =
      PageType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageType,
  ) {
    writer.value(value.rawValue)
  }
}
