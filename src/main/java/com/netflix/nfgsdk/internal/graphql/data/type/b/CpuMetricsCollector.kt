package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkIdentifier

/**
 * Reads and writes ArtworkIdentifier as a plain JSON string.
 */
object CpuMetricsCollector : Adapter<ArtworkIdentifier> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkIdentifier {
        // nextString yielding null makes the !! throw before safeValueOf runs.
        return ArtworkIdentifier.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtworkIdentifier) {
        writer.value(value.rawValue)
    }
}
