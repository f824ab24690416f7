/*
 * Writes the tokenScope variable of AutoLoginTokenMutation into the open JSON object and ignores
 * withDefaultValues.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.AutoLoginTokenMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ParentalGateResult_ResponseAdapter

/**
 * Writes $tokenScope, the parental gate result the token is scoped to.
 */
public object AutoLoginTokenMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: AutoLoginTokenMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("tokenScope")
    // The value goes straight to ParentalGateResult_ResponseAdapter with no obj() wrapper, so that
    // adapter alone chooses the JSON form of the scope.
    ParentalGateResult_ResponseAdapter.toJson(writer, customScalarAdapters, value.tokenScope)
  }
}
