package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSignupAction

/**
 * Reads and writes NGPAndroidSignupAction as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object NGPAndroidSignupAction_ResponseAdapter : Adapter<NGPAndroidSignupAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPAndroidSignupAction =
      NGPAndroidSignupAction.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGPAndroidSignupAction,
  ) {
    writer.value(value.rawValue)
  }
}
