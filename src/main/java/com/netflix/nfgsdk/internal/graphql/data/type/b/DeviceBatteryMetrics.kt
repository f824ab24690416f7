package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.DeviceBatteryMetricsValue

/**
 * DeviceBatteryMetricsValue is exchanged in JSON as its raw string.
 */
object DeviceBatteryMetrics : Adapter<DeviceBatteryMetricsValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceBatteryMetricsValue {
        // The !! throws if the reader hands back null rather than a string.
        return DeviceBatteryMetricsValue.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceBatteryMetricsValue) {
        writer.value(value.rawValue)
    }
}
