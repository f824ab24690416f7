package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthNodeType

/**
 * Reads and writes GrowthNodeType as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object GrowthNodeType_ResponseAdapter : Adapter<GrowthNodeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrowthNodeType =
      GrowthNodeType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GrowthNodeType,
  ) {
    writer.value(value.rawValue)
  }
}
