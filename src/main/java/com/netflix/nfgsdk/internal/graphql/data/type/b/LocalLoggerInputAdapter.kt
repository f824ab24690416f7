/*
 * Writes AB71816_PinotCapabilitiesDetailsTabSectionTreatmentInput, whose only field is base, as
 * GraphQL input JSON, and throws on any attempt to decode it. The braces around these fields come
 * from whatever wraps this adapter with obj(), so toJson itself writes only the name and value
 * pair.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSectionTreatmentBaseInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.AB71816_PinotCapabilitiesDetailsTabSectionTreatmentInput

object LocalLoggerInputAdapter : Adapter<AB71816_PinotCapabilitiesDetailsTabSectionTreatmentInput> {
    /**
     * AB71816_PinotCapabilitiesDetailsTabSectionTreatmentInput is never read back; fromJson always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        AB71816_PinotCapabilitiesDetailsTabSectionTreatmentInput = error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AB71816_PinotCapabilitiesDetailsTabSectionTreatmentInput
    ) {
        // An Absent base writes nothing, which leaves an empty object.
        if (value.base is Optional.Present) {
            writer.name("base")
            // EntitiesCapabilitiesInputAdapter wraps this same base adapter in nullable(), but
            // this one does not, so a Present value always writes a nested object and never a JSON
            // null.
            PinotCapabilitiesSectionTreatmentBaseInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
        }
    }
}
