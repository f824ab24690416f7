/*
 * Serializes the RenewSsoToken mutation's one variable, the current token string, under the key
 * ssoToken.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.RenewSsoTokenMutation

/**
 * Writes $ssoToken, the token to renew (String!).
 */
public object RenewSsoTokenMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: RenewSsoTokenMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("ssoToken")
    // The token is written as a plain JSON string through StringAdapter, which has no null case.
    StringAdapter.toJson(writer, customScalarAdapters, value.ssoToken)
  }
}
