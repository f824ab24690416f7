/*
 * Writes PinotCapabilitiesContainerSectionInput into a GraphQL request body and refuses to read
 * it. toJson emits only the optional base field. It delegates that field's nested object to
 * PinotCapabilitiesSectionBaseInput_InputAdapter, wrapped by obj() and present().
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSectionBaseInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesContainerSectionInput

object DeviceBatteryMetricsCollector1 : Adapter<PinotCapabilitiesContainerSectionInput> {
    /**
     * Always throws, so this type can appear only in values being written, never in parsed data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesContainerSectionInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes a field name without opening an object itself, so the caller must already be inside
     * the enclosing object. For example, base = Absent yields {}, while Present yields {"base":
     * {...}}.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesContainerSectionInput) {
        // An absent optional field is left out of the output
        if (value.base is Optional.Present) {
            writer.name("base")
            (value.base as Optional.Present).let {
                // present() unwraps the Optional; a Present value is written as a nested object.
                PinotCapabilitiesSectionBaseInput_InputAdapter.obj().present()
                    .toJson(writer, customScalarAdapters, it)
            }
        }
    }
}
