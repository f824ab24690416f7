/*
 * Writes DeviceBatteryMetrics into a GraphQL request body and never reads it back. toJson emits
 * only the optional base field. It hands that field's nested object to
 * PinotCapabilitiesSectionTreatmentBaseInput_InputAdapter.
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
import com.netflix.nfgsdk.internal.graphql.data.type.DeviceBatteryMetrics

object CpuFrequencyMetrics : Adapter<DeviceBatteryMetrics> {
    /**
     * Always throws, so any attempt to parse this type from a response fails at once instead of
     * returning a partial value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceBatteryMetrics {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * No beginObject is called here, so the caller must already have opened the enclosing object;
     * with base Absent nothing is written and that object comes out as {}.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceBatteryMetrics) {
        // An absent optional field is left out of the output
        if (value.base is Optional.Present) {
            writer.name("base")
            (value.base as Optional.Present).let {
                // present() unwraps the Optional; a Present value is written as a nested object.
                PinotCapabilitiesSectionTreatmentBaseInput_InputAdapter.obj().present()
                    .toJson(writer, customScalarAdapters, it)
            }
        }
    }
}
