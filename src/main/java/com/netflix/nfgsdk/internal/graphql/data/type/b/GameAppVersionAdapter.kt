/*
 * Serializes a GameAppVersion into GraphQL request JSON only, and reading one throws. The
 * entity-treatment input adapter writes the base value, with obj() adding the braces, nullable()
 * allowing null and present() unwrapping the Optional.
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
import com.netflix.nfgsdk.internal.graphql.data.type.GameAppVersion

/** Writes [GameAppVersion] as GraphQL input; the `base` field is only written when it is present. */
object GameAppVersionAdapter : Adapter<GameAppVersion> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameAppVersion {
        // Parsing from output is unsupported for this input type.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameAppVersion) {
        if (value.base is Optional.Present) {
            writer.name("base")
            // Because of nullable(), Optional.Present(null) is written as "base": null, while
            // Absent writes no key at all.
            PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
        }
    }
}
