/*
 * Serializes a DebugEvent into the fields of a GraphQL input object; reading one back is not
 * supported. Only the optional base field exists, and its nested object is written by the
 * base-input adapter chained through obj() and present().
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
import com.netflix.nfgsdk.internal.graphql.data.type.DebugEvent

/**
 * The DebugEvent_InputAdapter adapter can be used to serialize the debug event into json.
 * This adapter converts the object into a JSON object.
 */
internal object DebugEventAdapter : Adapter<DebugEvent> {
    /**
     * Parsing always throws IllegalStateException, since this type is only ever written.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebugEvent =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebugEvent) {
        // Optional.Absent leaves the key out entirely; Optional.Present writes "base" followed by
        // the nested object.
        if (value.base is Optional.Present) {
            writer.name("base")
            PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
        }
    }
}
