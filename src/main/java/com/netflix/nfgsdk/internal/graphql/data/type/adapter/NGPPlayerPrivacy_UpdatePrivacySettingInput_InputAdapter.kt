package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_UpdatePrivacySettingInput

/**
 * Writes the fields of a NGPPlayerPrivacy_UpdatePrivacySettingInput into an object the caller has already opened. Optional fields
 * are written only when Present; Present(null) sends an explicit null.
 */
object NGPPlayerPrivacy_UpdatePrivacySettingInput_InputAdapter : Adapter<NGPPlayerPrivacy_UpdatePrivacySettingInput> {
  /**
   * Input types are only sent, never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPPlayerPrivacy_UpdatePrivacySettingInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGPPlayerPrivacy_UpdatePrivacySettingInput,
  ) {
    writer.name("setting")
    StringAdapter.toJson(writer, customScalarAdapters, value.setting)
    writer.name("scope")
    NGPPlayerPrivacy_SettingScope_ResponseAdapter.toJson(writer, customScalarAdapters, value.scope)
  }
}
