package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.RequestQueueRequestFilter

/**
 * Reads and writes NGPFeature_Namespace as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object NGPFeature_Namespace_ResponseAdapter : Adapter<RequestQueueRequestFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestQueueRequestFilter =
      RequestQueueRequestFilter.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestQueueRequestFilter,
  ) {
    writer.value(value.rawValue)
  }
}
