package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.SignupGuestAccountOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ProfileIconSizeAdapter

object SignupGuestAccountVariablesAdapter {
  @JvmStatic
  fun write(
    writer: JsonWriter,
    `value`: SignupGuestAccountOperation,
    adapters: CustomScalarAdapters
  ) {
    // profileIconSize is written through its own type adapter. When locale is unset it is written
    // as JSON null, so both keys always appear.
    writer.name("profileIconSize")
    ProfileIconSizeAdapter.toJson(writer, adapters, value.profileIconSize)
    writer.name("locale")
    NullableStringAdapter.toJson(writer, adapters, value.locale)
  }
}
