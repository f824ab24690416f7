package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendship_RecommendationReason

/**
 * Adapter for NGPFriendship_RecommendationReason, which is read and written as its raw string.
 */
object NGPFriendship_RecommendationReason_ResponseAdapter : Adapter<NGPFriendship_RecommendationReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPFriendship_RecommendationReason {
    // A null from the reader fails the !! and throws, so a reason must arrive as a string.
    val str = reader.nextString()!!
    return NGPFriendship_RecommendationReason.fromRawValue(str)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: NGPFriendship_RecommendationReason) {
    // Writes the same string form that fromJson reads.
    writer.value(value.rawValue)
  }
}
