/*
 * Serializes a PinotCapabilitiesCarouselSectionInput into the body of a GraphQL input object as up
 * to two name/value pairs, base and canHandleInfiniteScroll. A field that is Optional.Absent is
 * left out of the JSON.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesCarouselSectionInput

object InfiniteScrollSectionInputAdapter : Adapter<PinotCapabilitiesCarouselSectionInput> {
    /**
     * This adapter only writes. Any call to parse throws IllegalStateException instead of
     * returning a value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesCarouselSectionInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesCarouselSectionInput) {
        if (value.base is Optional.Present) {
            writer.name("base")
            // This chain has no nullable() step, unlike the Boolean field below, so the unwrapped
            // base value goes straight into braces.
            PinotCapabilitiesSectionBaseInput_InputAdapter.obj().present().toJson(writer,
                    customScalarAdapters, value.base)
        }
        if (value.canHandleInfiniteScroll is Optional.Present) {
            writer.name("canHandleInfiniteScroll")
            // NullableBooleanAdapter writes Present(true) as true and Present(null) as null.
            NullableBooleanAdapter.present().toJson(writer,
                    customScalarAdapters, value.canHandleInfiniteScroll)
        }
    }
}
