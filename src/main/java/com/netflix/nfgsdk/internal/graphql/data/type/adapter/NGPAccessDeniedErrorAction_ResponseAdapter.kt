package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAccessDeniedErrorAction

/**
 * Reads and writes NGPAccessDeniedErrorAction as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object NGPAccessDeniedErrorAction_ResponseAdapter : Adapter<NGPAccessDeniedErrorAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPAccessDeniedErrorAction =
      NGPAccessDeniedErrorAction.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGPAccessDeniedErrorAction,
  ) {
    writer.value(value.rawValue)
  }
}
