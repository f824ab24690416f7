/*
 * Serializes the variables of SavePreferredLanguageMutation by writing preferredLanguage as a
 * string under its own name. The enclosing variables object is not opened here.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.SavePreferredLanguageMutation

/**
 * Writes $preferredLanguage (String!).
 */
public object SavePreferredLanguageMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SavePreferredLanguageMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key must match the variable name the mutation declares, or the server will not bind the
    // value.
    writer.name("preferredLanguage")
    StringAdapter.toJson(writer, customScalarAdapters, value.preferredLanguage)
  }
}
