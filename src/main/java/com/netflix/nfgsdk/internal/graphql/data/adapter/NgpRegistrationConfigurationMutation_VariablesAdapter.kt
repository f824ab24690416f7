/*
 * Writes the two NgpRegistrationConfiguration variables in order: options as a JSON object built
 * through StoreParamsInputAdapter, then locale, which is written as JSON null when absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.b.StoreParamsInputAdapter

/**
 * Variables adapter of NgpRegistrationConfigurationMutation (Apollo 4 shape): options (NGPSignupOptions!) and locale.
 */
object NgpRegistrationConfigurationMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: NgpRegistrationConfigurationMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("options")
        // obj() wraps StoreParamsInputAdapter so the value is written inside its own braces.
        // withDefaultValues is not read, so both variables are written on every call.
        StoreParamsInputAdapter.obj().toJson(writer, customScalarAdapters, value.options)
        writer.name("locale")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
    }
}
