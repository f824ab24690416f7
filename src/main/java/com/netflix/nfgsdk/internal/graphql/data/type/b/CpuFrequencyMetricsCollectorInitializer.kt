/*
 * Carries CacheEntry as one JSON string. It is decoded with CacheEntry.safeValueOf and encoded
 * from rawValue, with no object or array around it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.CacheEntry

object CpuFrequencyMetricsCollectorInitializer : Adapter<CacheEntry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CacheEntry {
        // The reader must sit on a string token; a null value fails at the !! instead of producing
        // an entry.
        return CacheEntry.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CacheEntry) {
        writer.value(value.rawValue)
    }
}
