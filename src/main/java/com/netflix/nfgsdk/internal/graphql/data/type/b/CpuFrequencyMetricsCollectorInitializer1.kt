/*
 * Carries CpuFrequencyMetricsCollectorInitializer1Value as one JSON string. Unlike most adapters
 * here, it decodes through fromRawValue rather than safeValueOf.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.CpuFrequencyMetricsCollectorInitializer1Value

object CpuFrequencyMetricsCollectorInitializer1 : Adapter<CpuFrequencyMetricsCollectorInitializer1Value> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuFrequencyMetricsCollectorInitializer1Value {
        // How an unrecognised string is handled is decided by fromRawValue on the value type, not
        // by this adapter; a JSON null throws at the !! first.
        return CpuFrequencyMetricsCollectorInitializer1Value.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuFrequencyMetricsCollectorInitializer1Value) {

        // The raw string is written as-is, one token per call.
        writer.value(value.rawValue)
    }
}
