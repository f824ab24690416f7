/*
 * Reads CacheDispatcher1 from a JSON string through safeValueOf and writes it back as its
 * rawValue, with no object or array wrapping.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.CacheDispatcher1

object CpuMetricsCollectorInitializer : Adapter<CacheDispatcher1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CacheDispatcher1 {
        // A JSON null throws at the !! before any lookup is attempted.
        return CacheDispatcher1.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CacheDispatcher1) {
        writer.value(value.rawValue)
    }
}
