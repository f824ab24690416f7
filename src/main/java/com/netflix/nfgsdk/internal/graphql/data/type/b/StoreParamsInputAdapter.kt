/*
 * Serializes ProgressiveRequestListener as GraphQL request input made of three optional string
 * fields, written in the fixed order iTunesIdentifier, locale, storeCountry; fromJson throws
 * because only the write direction exists. Each field is checked on its own, so any subset of the
 * three may appear.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ProgressiveRequestListener

object StoreParamsInputAdapter : Adapter<ProgressiveRequestListener> {
    /**
     * NGPSignupOptions is only ever sent to the server, so decoding it always throws.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ProgressiveRequestListener =
        error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProgressiveRequestListener
    ) {
        // Example: iTunesIdentifier Absent, locale Present("en-US") and storeCountry Present(null)
        // give "locale":"en-US","storeCountry":null inside the enclosing object.
        if (value.iTunesIdentifier is Optional.Present) {
            writer.name("iTunesIdentifier")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.iTunesIdentifier)
        }
        if (value.locale is Optional.Present) {
            writer.name("locale")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.locale)
        }
        if (value.storeCountry is Optional.Present) {
            writer.name("storeCountry")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.storeCountry)
        }
    }
}
