/*
 * Serializes a PinotCapabilitiesPinotVerticalClipModuleTileEntityTreatmentInput as the fields of a
 * GraphQL request input object, and refuses to decode one. toJson writes only the fields whose
 * Optional is Present, each as a name followed by a value handed to a nested adapter, so an Absent
 * field produces no key at all.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesPinotVerticalClipModuleTileEntityTreatmentInput

object CapabilitiesInputAdapter : Adapter<PinotCapabilitiesPinotVerticalClipModuleTileEntityTreatmentInput> {
    /**
     * Ab74427_PinotCapabilitiesPinotVerticalClipModuleTileEntityTreatmentInput is input-only, so decoding it always throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        PinotCapabilitiesPinotVerticalClipModuleTileEntityTreatmentInput = error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotCapabilitiesPinotVerticalClipModuleTileEntityTreatmentInput
    ) {
        // base is wrapped without nullable(), so a Present base must carry a non-null object and
        // is always written as a nested JSON object, never as null.
        if (value.base is Optional.Present) {
            writer.name("base")
            PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
        }
        if (value.capabilitiesByButton is Optional.Present) {
            writer.name("capabilitiesByButton")
            // obj() makes ParseError write a nested object, adding the braces around its fields;
            // capabilitiesByButton, like base, has no nullable() wrapper.
            ParseError.obj().present().toJson(
                writer,
                customScalarAdapters,
                value.capabilitiesByButton
            )
        }
    }
}
