package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPresence_AppType

/**
 * Reads and writes NGPPresence_AppType as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object NGPPresence_AppType_ResponseAdapter : Adapter<NGPPresence_AppType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPPresence_AppType =
      NGPPresence_AppType.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGPPresence_AppType,
  ) {
    writer.value(value.rawValue)
  }
}
