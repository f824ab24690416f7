package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience

/**
 * Reads and writes NGPSocialExperience as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object NGPSocialExperience_ResponseAdapter : Adapter<NGPSocialExperience> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPSocialExperience =
      NGPSocialExperience.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGPSocialExperience,
  ) {
    writer.value(value.rawValue)
  }
}
