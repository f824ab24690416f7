/*
 * Converts Cache to and from one bare JSON string. fromJson maps the string read through
 * Cache.safeValueOf, and toJson writes the value's rawValue back.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.Cache

object CpuFrequencyMetricsCollector : Adapter<Cache> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cache {
        // A JSON null makes the !! throw a NullPointerException before safeValueOf is reached.
        return Cache.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cache) {
        writer.value(value.rawValue)
    }
}
