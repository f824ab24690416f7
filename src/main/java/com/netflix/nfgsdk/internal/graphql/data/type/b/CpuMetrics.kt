package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.CpuMetricsValue

/**
 * Adapter for CpuMetricsValue using its raw string.
 */
object CpuMetrics : Adapter<CpuMetricsValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetricsValue {
        // The !! turns a null string from the reader into an exception.
        return CpuMetricsValue.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetricsValue) {
        writer.value(value.rawValue)
    }
}
