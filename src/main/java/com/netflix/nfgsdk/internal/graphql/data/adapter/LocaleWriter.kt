/*
 * Serializes the registered-guest-to-member mutation's variables as one "locale" entry in the
 * caller's open JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupRegisteredGuest2MemberMutation

object NgpSignupRegisteredGuest2MemberMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: NgpSignupRegisteredGuest2MemberMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("locale")
    // NullableStringAdapter writes JSON null for a null locale, so the "locale" name is present
    // either way.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
