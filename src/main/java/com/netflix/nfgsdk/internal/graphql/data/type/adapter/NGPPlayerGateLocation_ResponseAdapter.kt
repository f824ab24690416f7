package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerGateLocation

/**
 * Reads and writes NGPPlayerGateLocation as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
internal object NGPPlayerGateLocation_ResponseAdapter : Adapter<NGPPlayerGateLocation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPPlayerGateLocation =
      NGPPlayerGateLocation.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGPPlayerGateLocation,
  ) {
    writer.value(value.rawValue)
  }
}
