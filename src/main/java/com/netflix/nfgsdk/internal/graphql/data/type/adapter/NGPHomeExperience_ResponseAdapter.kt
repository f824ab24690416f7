package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPHomeExperience

/**
 * Reads and writes NGPHomeExperience as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object NGPHomeExperience_ResponseAdapter : Adapter<NGPHomeExperience> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPHomeExperience =
      NGPHomeExperience.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGPHomeExperience,
  ) {
    writer.value(value.rawValue)
  }
}
