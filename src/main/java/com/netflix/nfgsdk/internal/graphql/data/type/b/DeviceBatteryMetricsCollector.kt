/*
 * Converts GrowthSupportMetadataKey to and from a JSON string. It adds a static writeValue that
 * produces output identical to toJson.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthSupportMetadataKey

/**
 * GrowthSupportMetadataKey adapter using its raw string value.
 */
object DeviceBatteryMetricsCollector : Adapter<GrowthSupportMetadataKey> {
    @JvmStatic
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GrowthSupportMetadataKey) {
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrowthSupportMetadataKey {
        // A JSON null throws at the !! before any lookup.
        return GrowthSupportMetadataKey.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GrowthSupportMetadataKey) {
        writer.value(value.rawValue)
    }
}
