package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProfileSwitchFailureReason

/**
 * Reads and writes NGPProfileSwitchFailureReason as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object NGPProfileSwitchFailureReason_ResponseAdapter : Adapter<NGPProfileSwitchFailureReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPProfileSwitchFailureReason =
      NGPProfileSwitchFailureReason.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGPProfileSwitchFailureReason,
  ) {
    writer.value(value.rawValue)
  }
}
