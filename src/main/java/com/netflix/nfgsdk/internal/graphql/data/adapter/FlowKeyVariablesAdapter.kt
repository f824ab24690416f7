/*
 * Writes the flowKey and locale variables of ReturningAccountContinueMutation as JSON fields. No
 * beginObject or endObject is called here, so the caller must supply the enclosing object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.ReturningAccountContinueMutation

object ReturningAccountContinueMutation_VariablesAdapter {
  @JvmStatic
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ReturningAccountContinueMutation,
    adapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("flowKey")
    StringAdapter.toJson(writer, adapters, value.flowKey)
    writer.name("locale")
    // The locale key is always present; a null locale is written as JSON null.
    NullableStringAdapter.toJson(writer, adapters, value.locale)
  }
}
