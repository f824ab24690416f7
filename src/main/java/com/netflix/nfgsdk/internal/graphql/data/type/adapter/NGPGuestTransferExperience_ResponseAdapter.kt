package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.MergeableStatus

/**
 * Reads and writes NGPGuestTransferExperience as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object NGPGuestTransferExperience_ResponseAdapter : Adapter<MergeableStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MergeableStatus =
      MergeableStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MergeableStatus,
  ) {
    writer.value(value.rawValue)
  }
}
