package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPostLoginNavigation

/**
 * Reads and writes NGPPostLoginNavigation as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object NGPPostLoginNavigation_ResponseAdapter : Adapter<NgpPostLoginNavigation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPostLoginNavigation =
      NgpPostLoginNavigation.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NgpPostLoginNavigation,
  ) {
    writer.value(value.rawValue)
  }
}
