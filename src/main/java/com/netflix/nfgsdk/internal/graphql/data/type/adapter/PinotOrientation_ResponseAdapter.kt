package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.FetchPlayerAutoGenHandlesError

/**
 * Reads and writes PinotOrientation as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object PinotOrientation_ResponseAdapter : Adapter<FetchPlayerAutoGenHandlesError> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchPlayerAutoGenHandlesError =
      FetchPlayerAutoGenHandlesError.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchPlayerAutoGenHandlesError,
  ) {
    writer.value(value.value)
  }
}
