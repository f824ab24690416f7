/*
 * Serializes an EpisodicRollingReleaseSectionTreatmentInput into GraphQL request JSON and throws
 * if asked to read one. The base value is passed to the section-treatment input adapter, with
 * obj() adding braces, nullable() allowing null and present() unwrapping the Optional.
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
import com.netflix.nfgsdk.internal.graphql.data.type.EpisodicRollingReleaseSectionTreatmentInput

/** Writes [AB74214_PinotEpisodicRollingReleaseSectionTreatmentInput] as GraphQL input; the `base` field is only written when it is present. */
object MetricsRecordAdapter : Adapter<EpisodicRollingReleaseSectionTreatmentInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodicRollingReleaseSectionTreatmentInput {
        // Parsing this input type from a response is never supported.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpisodicRollingReleaseSectionTreatmentInput) {
        if (value.base is Optional.Present) {
            writer.name("base")
            // Present(null) writes "base": null, while Absent skips the key and gives {} for this
            // type.
            PinotCapabilitiesSectionTreatmentBaseInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
        }
    }
}
