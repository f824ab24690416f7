package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionIcon

/**
 * Reads and writes AcquisitionIcon as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object AcquisitionIcon_ResponseAdapter : Adapter<AcquisitionIcon> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcquisitionIcon =
      AcquisitionIcon.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcquisitionIcon,
  ) {
    writer.value(value.rawValue)
  }
}
