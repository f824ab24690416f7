package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.SSOTokenNotRenewedReason

/**
 * Reads and writes SSOTokenNotRenewedReason as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object SSOTokenNotRenewedReason_ResponseAdapter : Adapter<SSOTokenNotRenewedReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SSOTokenNotRenewedReason =
      SSOTokenNotRenewedReason.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SSOTokenNotRenewedReason,
  ) {
    writer.value(value.rawValue)
  }
}
