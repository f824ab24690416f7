package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.BlockStatus

/**
 * Reads and writes NGPPlayerPrivacy_BlockStatus as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object NGPPlayerPrivacy_BlockStatus_ResponseAdapter : Adapter<BlockStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockStatus =
      BlockStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlockStatus,
  ) {
    writer.value(value.rawValue)
  }
}
