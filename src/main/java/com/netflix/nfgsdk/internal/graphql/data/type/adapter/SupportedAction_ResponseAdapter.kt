package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.SupportedAction

/**
 * Reads and writes SupportedAction as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object SupportedAction_ResponseAdapter : Adapter<SupportedAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupportedAction =
      SupportedAction.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SupportedAction,
  ) {
    writer.value(value.rawValue)
  }
}
