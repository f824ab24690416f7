package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLimitsExceededErrorType

/**
 * Reads and writes NGPLimitsExceededErrorType as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object NGPLimitsExceededErrorType_ResponseAdapter : Adapter<NGPLimitsExceededErrorType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPLimitsExceededErrorType =
      NGPLimitsExceededErrorType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGPLimitsExceededErrorType,
  ) {
    writer.value(value.rawValue)
  }
}
