/*
 * Serializes the registration submit mutation's four variables in a fixed order, using the adapter
 * that matches each variable's type and nullability.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupRegistrationSubmitMutation
import com.netflix.nfgsdk.internal.graphql.data.type.b.NGPSignupRegistrationInputFieldsAdapter
import java.io.IOException

/**
 * Writes the NgpSignupRegistrationSubmitMutation variables as name/value pairs only, so the caller must open and
 * close the enclosing JSON object.
 */
public object NgpSignupRegistrationSubmitMutation_VariablesAdapter {
  @JvmStatic
  @Throws(IOException::class)
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: NgpSignupRegistrationSubmitMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("flowKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)
    writer.name("fields")
    // obj() writes the registration fields as a nested JSON object; without nullable(), a value
    // must always be supplied.
    NGPSignupRegistrationInputFieldsAdapter.obj().toJson(writer, customScalarAdapters, value.fields)
    writer.name("isTrialOnly")
    // isTrialOnly goes out as a JSON boolean with no null form.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isTrialOnly)
    writer.name("locale")
    // locale is the only variable here that may be null, and then it appears as JSON null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
