/*
 * Writes AppIconEntityTreatmentInput as the fields of a GraphQL input object and throws if asked
 * to read one. The base field reuses the entity treatment base adapter that
 * CapabilitiesInputAdapter also uses, made nullable here, and canHandleActions is written as a
 * JSON array; each field is skipped entirely when Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.SupportedAction_ResponseAdapter

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.AppIconEntityTreatmentInput

object PlatformInputAdapter : Adapter<AppIconEntityTreatmentInput> {
    /**
     * PinotCapabilitiesAppIconEntityTreatmentInput has no read path; calling fromJson always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        AppIconEntityTreatmentInput = error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AppIconEntityTreatmentInput
    ) {
        if (value.base is Optional.Present) {
            writer.name("base")
            // Because of nullable(), Present(null) writes "base":null, while a non-null value
            // becomes a nested object.
            PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
        }
        if (value.canHandleActions is Optional.Present) {
            writer.name("canHandleActions")
            // list() sits inside nullable(), so the whole list may be null but its elements may
            // not. Each element is written by SupportedAction_ResponseAdapter directly, with no
            // obj() wrapper.
            SupportedAction_ResponseAdapter.list().nullable().present().toJson(
                writer,
                customScalarAdapters,
                value.canHandleActions
            )
        }
    }
}
