package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthSupportMetadataKey

/**
 * Reads and writes GrowthSupportMetadataKey as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object GrowthSupportMetadataKey_ResponseAdapter : Adapter<GrowthSupportMetadataKey> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrowthSupportMetadataKey =
      GrowthSupportMetadataKey.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GrowthSupportMetadataKey,
  ) {
    writer.value(value.rawValue)
  }
}
