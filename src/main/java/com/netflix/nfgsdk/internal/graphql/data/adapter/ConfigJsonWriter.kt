/*
 * Writes the back-navigation mutation's variables as name/value pairs into an object the caller
 * has already opened: flowKey through the non-null string adapter and locale through the nullable
 * one.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupNavigateBackMutation
import java.io.IOException

public object NgpSignupNavigateBackMutation_VariablesAdapter {
  @JvmStatic
  @Throws(IOException::class)
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: NgpSignupNavigateBackMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("flowKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)
    writer.name("locale")
    // A null locale is written as JSON null rather than left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
