package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.CpuMetricsCollectorValue

/**
 * Reads and writes CpuMetricsCollectorValue as a plain JSON string.
 */
object CpuMetricsCollector : Adapter<CpuMetricsCollectorValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetricsCollectorValue {
        // nextString yielding null makes the !! throw before fromRawValue runs.
        return CpuMetricsCollectorValue.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetricsCollectorValue) {
        writer.value(value.rawValue)
    }
}
