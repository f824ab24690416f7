package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.b.DefaultRetryPolicy

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.UpdatePrivacySettingInput

/**
 * Writes the fields of a NGPPlayerPrivacy_UpdatePrivacySettingInput into an object the caller has already opened. Optional fields
 * are written only when Present; Present(null) sends an explicit null.
 */
object NGPPlayerPrivacy_UpdatePrivacySettingInput_InputAdapter : Adapter<UpdatePrivacySettingInput> {
  /**
   * Input types are only sent, never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePrivacySettingInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePrivacySettingInput,
  ) {
    writer.name("setting")
    StringAdapter.toJson(writer, customScalarAdapters, value.setting)
    writer.name("scope")
    DefaultRetryPolicy.toJson(writer, customScalarAdapters, value.scope)
  }
}
