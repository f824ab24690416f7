/*
 * Each variable is written as a name followed by its value through a per-type adapter. ssoToken
 * goes through StringAdapter, which takes a non-null string. locale goes through
 * NullableStringAdapter, which writes JSON null when the value is absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpSSOLoginMutation
import com.netflix.nfgsdk.internal.graphql.data.type.b.BlockStatusAsyncAdapter

/**
 * Writes the NgpSSOLogin variables: the SSO token, the icon size the account profiles are read with, and the
 * optional locale.
 */
public object NgpSSOLoginMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: NgpSSOLoginMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("ssoToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.ssoToken)
    writer.name("profileIconSize")
    // profileIconSize is written by BlockStatusAsyncAdapter as it stands. withDefaultValues is not
    // read, so all three variables are written on every call.
    BlockStatusAsyncAdapter.toJson(writer, customScalarAdapters, value.profileIconSize)
    writer.name("locale")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
