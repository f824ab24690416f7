/*
 * Writes the profileIconSize and locale variables of CreateGuestAccountMutation as JSON fields,
 * profileIconSize first, into an object the caller opens and closes.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.CreateGuestAccountMutation
import com.netflix.nfgsdk.internal.graphql.data.type.b.BlockStatusAsyncAdapter

object CreateGuestAccountMutation_VariablesAdapter {
  @JvmStatic
  fun serializeVariables(
    writer: JsonWriter,
    `value`: CreateGuestAccountMutation,
    adapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("profileIconSize")
    // profileIconSize goes through BlockStatusAsyncAdapter with no nullable() wrapper. The locale
    // written after it may be JSON null.
    BlockStatusAsyncAdapter.toJson(writer, adapters, value.profileIconSize)
    writer.name("locale")
    NullableStringAdapter.toJson(writer, adapters, value.locale)
  }
}
