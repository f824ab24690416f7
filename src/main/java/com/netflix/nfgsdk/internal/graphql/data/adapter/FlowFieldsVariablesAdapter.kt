/*
 * Writes the variables of NgpSignupGuest2RegisteredGuestMutation as the JSON fields flowKey,
 * fields and locale, in that order, into an object the caller opens and closes.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupGuest2RegisteredGuestMutation
import com.netflix.nfgsdk.internal.graphql.data.type.b.NGPSignupRegistrationInputFieldsAdapter

object NgpSignupGuest2RegisteredGuestMutation_VariablesAdapter {
  @JvmStatic
  fun serializeVariables(
    writer: JsonWriter,
    `value`: NgpSignupGuest2RegisteredGuestMutation,
    adapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("flowKey")
    StringAdapter.toJson(writer, adapters, value.flowKey)
    writer.name("fields")
    // obj() encloses the input adapter's output in a nested object. There is no nullable()
    // wrapper, so fields is always written as an object.
    NGPSignupRegistrationInputFieldsAdapter.obj().toJson(writer, adapters, value.fields)
    writer.name("locale")
    // A null locale is written as a JSON null rather than being left out.
    NullableStringAdapter.toJson(writer, adapters, value.locale)
  }
}
