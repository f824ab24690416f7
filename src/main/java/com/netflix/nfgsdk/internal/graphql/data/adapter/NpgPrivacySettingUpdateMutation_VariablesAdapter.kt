/*
 * Writes the mutation's one variable, input, as a nested JSON object whose fields come from the
 * generated input-type adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NpgPrivacySettingUpdateMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPPlayerPrivacy_UpdatePrivacySettingInput_InputAdapter

/**
 * Writes $input, the privacy setting to update.
 */
public object NpgPrivacySettingUpdateMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: NpgPrivacySettingUpdateMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() without buffering only adds the braces around the fields that the input adapter
    // writes.
    NGPPlayerPrivacy_UpdatePrivacySettingInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
