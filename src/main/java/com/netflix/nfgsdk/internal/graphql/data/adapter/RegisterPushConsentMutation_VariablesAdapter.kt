/*
 * Serializes the push-consent registration variables into the request. Three strings come first:
 * the device token, the app version and the SDK version. Five booleans for the notification
 * settings follow. Each pair is a name call followed by the matching adapter's toJson, and the two
 * must stay next to each other, because JsonWriter expects a value right after each name.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.RegisterPushConsentMutation

/**
 * Writes the eight non-null variables of NgpRegisterPushConsent in the order the document declares
 * them.
 */
public object RegisterPushConsentMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: RegisterPushConsentMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("pushDeviceToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.pushDeviceToken)
    writer.name("appVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.appVersion)
    writer.name("sdkVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.sdkVersion)
    // The booleans start here. BooleanAdapter writes each one as JSON true or false, with no null
    // case.
    writer.name("isEasyModeEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isEasyModeEnabled)
    writer.name("isAlertEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAlertEnabled)
    writer.name("isBadgeEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isBadgeEnabled)
    writer.name("isSoundEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isSoundEnabled)
    writer.name("isVibrateEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isVibrateEnabled)
  }
}
