package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthAction

/**
 * Reads and writes GrowthAction as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object GrowthAction_ResponseAdapter : Adapter<GrowthAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrowthAction =
      GrowthAction.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GrowthAction,
  ) {
    writer.value(value.rawValue)
  }
}
