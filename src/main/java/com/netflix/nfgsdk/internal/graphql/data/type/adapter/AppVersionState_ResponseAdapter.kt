package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.AppVersionState

/**
 * Reads and writes AppVersionState as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object AppVersionState_ResponseAdapter : Adapter<AppVersionState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppVersionState =
      AppVersionState.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppVersionState,
  ) {
    writer.value(value.rawValue)
  }
}
