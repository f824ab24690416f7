/*
 * Converts the VideoSummaryData fragment to and from JSON, reading its four keys in a selectName
 * loop and writing them back in the same order. __typename, videoId and unifiedEntityId are
 * required: each goes through a non-null adapter, and if its key never appears, missingField
 * throws instead of returning a model. Only title may be absent or null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("ClassName", "unused")
object VideoSummaryDataImpl_ResponseAdapter {
  object VideoSummaryData : Adapter<com.netflix.nfgsdk.internal.graphql.data.fragment.VideoSummaryData> {
    private val RESPONSE_NAMES = listOf("__typename", "videoId", "unifiedEntityId", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.fragment.VideoSummaryData {
      var __typename: String? = null
      var videoId: Int? = null
      var unifiedEntityId: String? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> videoId = IntAdapter.fromJson(reader, customScalarAdapters)

          2 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)

          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // The JSON key "__typename" maps to the Kotlin property typename, here and in toJson below.
      // Example: {"__typename":"T","videoId":7,"unifiedEntityId":"u7"} gives a model with title
      // null; dropping videoId makes this call throw.
      return com.netflix.nfgsdk.internal.graphql.data.fragment.VideoSummaryData(
        typename = __typename ?: missingField(reader, "__typename"),
        videoId = videoId ?: missingField(reader, "videoId"),
        unifiedEntityId = unifiedEntityId ?: missingField(reader, "unifiedEntityId"),
        title = title
      )
    }

    /**
     * Writes title even when it is null, so the output always carries all four keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.fragment.VideoSummaryData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      writer.name("videoId")
      IntAdapter.toJson(writer, customScalarAdapters, value.videoId)

      writer.name("unifiedEntityId")
      StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    const val version: Int = 8
  }
}
