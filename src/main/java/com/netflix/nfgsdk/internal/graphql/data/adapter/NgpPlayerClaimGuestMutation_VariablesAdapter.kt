/*
 * Serializes the claim-guest mutation's one variable into the JSON object the caller has opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerClaimGuestMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.GuestPlayerAdapter

/**
 * Writes $input, the guest player to claim.
 */
public object NgpPlayerClaimGuestMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: NgpPlayerClaimGuestMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() writes the guest player as a nested object under "input"; with no nullable() wrapper,
    // a value is required.
    GuestPlayerAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
