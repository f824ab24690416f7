package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ParentalGateResult

/**
 * Reads and writes ParentalGateResult as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object ParentalGateResult_ResponseAdapter : Adapter<ParentalGateResult> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParentalGateResult =
      ParentalGateResult.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ParentalGateResult,
  ) {
    writer.value(value.rawValue)
  }
}
