package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthPlayerSupportUrlMetadata

/**
 * Adapter for Request, which only goes out in requests.
 */
object GrowthPlayerSupportUrlMetadata_InputAdapter : Adapter<GrowthPlayerSupportUrlMetadata> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrowthPlayerSupportUrlMetadata {
    // Request is only written, so decoding always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GrowthPlayerSupportUrlMetadata) {
    // Both fields are required and always written, key first. key uses its own adapter and value
    // is a plain string.
    writer.name("key")
    GrowthSupportMetadataKey_ResponseAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
