/*
 * Serializes the account-confirm signup mutation's four variables into the caller's open JSON
 * object, in a fixed order: flowKey, fields, profileIconSize and locale.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupAccountConfirmMutation
import com.netflix.nfgsdk.internal.graphql.data.type.b.SignupAccountConfirmInputFieldsAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.b.BlockStatusAsyncAdapter

object NgpSignupAccountConfirmMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: NgpSignupAccountConfirmMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("flowKey")
    // flowKey is written as a plain string with no null handling.
    StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)
    writer.name("fields")
    // obj() opens the nested object, and nullable() writes JSON null when fields is null, keeping
    // the name present.
    SignupAccountConfirmInputFieldsAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.fields)
    writer.name("profileIconSize")
    BlockStatusAsyncAdapter.toJson(writer, customScalarAdapters, value.profileIconSize)
    writer.name("locale")
    // A null locale is written as JSON null rather than left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
