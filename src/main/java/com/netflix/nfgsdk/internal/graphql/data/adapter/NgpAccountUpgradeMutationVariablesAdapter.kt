/*
 * Writes the account-upgrade mutation's variables as two named JSON fields, options and locale,
 * into an object that the caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.type.b.StoreParamsInputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "UNUSED_VARIABLE", "RemoveEmptyParenthesesFromLambdaCall",
    "PropertyName", "RemoveRedundantQualifierName", "MemberVisibilityCanBePrivate",
    "RedundantVisibilityModifier", "PrivatePropertyName")
object NgpAccountUpgradeMutation_VariablesAdapter {
    @JvmStatic
    fun serializeVariables(
        writer: JsonWriter,
        value: NgpAccountUpgradeMutation,
        customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
        writer.name("options")
        // obj() writes the store parameters as a nested JSON object under the options key.
        StoreParamsInputAdapter.obj().toJson(writer, customScalarAdapters,
                value.options)
        writer.name("locale")
        // locale is written even when it is null, as JSON null, so the key is always present in
        // the output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
    }
}
