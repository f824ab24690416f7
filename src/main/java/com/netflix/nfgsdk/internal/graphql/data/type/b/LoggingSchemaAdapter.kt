/*
 * Serializes a CapabilitiesButtonBaseInput's canHandleActions list as an input-object field and
 * refuses deserialization. The list is written through SupportedAction_ResponseAdapter wrapped in
 * list(), nullable() and present(), with no obj(), so each element is written by that adapter
 * directly rather than wrapped as an object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.SupportedAction_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.CapabilitiesButtonBaseInput

/**
 * The PinotCapabilitiesButtonBaseInput_InputAdapter adapter can be used to serialize the logging schema into json.
 * This adapter converts the object into a JSON object.
 */
internal object LoggingSchemaAdapter : Adapter<CapabilitiesButtonBaseInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CapabilitiesButtonBaseInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CapabilitiesButtonBaseInput) {
        if (value.canHandleActions is Optional.Present) {
            writer.name("canHandleActions")
            // Three outcomes: Absent writes no key, Present(null) writes "canHandleActions": null,
            // and Present of a two-item list writes a two-element JSON array.
            SupportedAction_ResponseAdapter.list().nullable().present().toJson(
                writer,
                customScalarAdapters,
                value.canHandleActions
            )
        }
    }
}
