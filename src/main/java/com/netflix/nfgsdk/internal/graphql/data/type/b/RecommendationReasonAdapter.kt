/*
 * Decodes RecommendationReason through safeValueOf and encodes it back from rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.RecommendationReason

/**
 * Adapter for NGPFriendship_RecommendationReason, which is read and written as its raw string.
 */
object RecommendationReasonAdapter : Adapter<RecommendationReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationReason {
    // The !! throws NullPointerException if the reader yields null instead of a string.
    val str = reader.nextString()!!
    return RecommendationReason.safeValueOf(str)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RecommendationReason) {
    // Emits rawValue as a JSON string, the same string form that fromJson reads.
    writer.value(value.rawValue)
  }
}
