/*
 * Serializes the NgpLogin mutation's variables as name/value pairs into a JSON object the caller
 * has already opened. They are written in a fixed order: credentials, recaptchaResult,
 * profileIconSize, locale.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AcquisitionRecaptchaResult_InputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.LoginCredentials_InputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.b.BlockStatusAsyncAdapter

/**
 * Writes the four NgpLogin variables: the credentials, the optional reCAPTCHA result, the icon size the
 * account profiles are read with, and the optional locale.
 */
public object NgpLoginMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: NgpLoginMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("credentials")
    // obj() wraps the input adapter so the credentials go out as a nested object; with no
    // nullable() here, this variable must be set.
    LoginCredentials_InputAdapter.obj().toJson(writer, customScalarAdapters, value.credentials)
    writer.name("recaptchaResult")
    // Through nullable(), a missing result is written as an explicit JSON null instead of leaving
    // the key out; locale below behaves the same.
    AcquisitionRecaptchaResult_InputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.recaptchaResult)
    writer.name("profileIconSize")
    BlockStatusAsyncAdapter.toJson(writer, customScalarAdapters, value.profileIconSize)
    writer.name("locale")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
