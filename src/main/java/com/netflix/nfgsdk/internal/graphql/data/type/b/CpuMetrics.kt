/*
 * Maps ArtworkThemeSupplemental between its Kotlin value and a single JSON string token, one value
 * per call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkThemeSupplemental

/**
 * Adapter for ArtworkThemeSupplemental using its raw string.
 */
object CpuMetrics : Adapter<ArtworkThemeSupplemental> {
    /**
     * Expects a string token at the reader's position; a null there fails at the !! rather than
     * reaching safeValueOf.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkThemeSupplemental {
        return ArtworkThemeSupplemental.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtworkThemeSupplemental) {
        writer.value(value.rawValue)
    }
}
