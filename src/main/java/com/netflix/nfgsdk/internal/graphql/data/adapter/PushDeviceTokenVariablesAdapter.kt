/*
 * Writes the pushDeviceToken variable of NgpRevokePushConsentMutation as one string field into an
 * object the caller opens. StringAdapter takes a non-null String, so the value is always a JSON
 * string.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpRevokePushConsentMutation

object NgpRevokePushConsentMutation_VariablesAdapter {
  @JvmStatic
  fun serializeVariables(
    writer: JsonWriter,
    `value`: NgpRevokePushConsentMutation,
    adapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("pushDeviceToken")
    StringAdapter.toJson(writer, adapters, value.pushDeviceToken)
  }
}
