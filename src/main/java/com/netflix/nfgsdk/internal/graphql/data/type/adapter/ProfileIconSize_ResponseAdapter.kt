package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize

/**
 * Reads and writes ProfileIconSize as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object ProfileIconSize_ResponseAdapter : Adapter<ProfileIconSize> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileIconSize =
      ProfileIconSize.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileIconSize,
  ) {
    writer.value(value.rawValue)
  }
}
