/*
 * Writes a DeepLinkSharedContext as input-object fields, each emitted only when its Optional is
 * Present, in the fixed order base then capabilitiesByButton. Parsing is refused. No beginObject
 * or endObject is called here, so the surrounding object must already be open when toJson runs.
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
import com.netflix.nfgsdk.internal.graphql.data.type.DeepLinkSharedContext

/**
 * The PinotCapabilitiesDoubleWideBoxshotEntityTreatmentInput_InputAdapter adapter can be used to serialize the deeplink shared context into json.
 * This adapter converts the object into a JSON object.
 */
internal object DeepLinkSharedContextAdapter : Adapter<DeepLinkSharedContext> {
    /**
     * Any read attempt throws IllegalStateException instead of returning a value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeepLinkSharedContext =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeepLinkSharedContext) {
        if (value.base is Optional.Present) {
            writer.name("base")
            PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
        }
        // Checked independently of base, so either key may appear alone; for example an Absent
        // base with a Present capabilitiesByButton yields only the capabilitiesByButton key.
        if (value.capabilitiesByButton is Optional.Present) {
            writer.name("capabilitiesByButton")
            ParseError.obj().present().toJson(
                writer,
                customScalarAdapters,
                value.capabilitiesByButton
            )
        }
    }
}
