package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSSOLoginFailureCause

/**
 * Reads and writes NGPSSOLoginFailureCause as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object NGPSSOLoginFailureCause_ResponseAdapter : Adapter<NGPSSOLoginFailureCause> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPSSOLoginFailureCause =
      NGPSSOLoginFailureCause.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGPSSOLoginFailureCause,
  ) {
    writer.value(value.rawValue)
  }
}
