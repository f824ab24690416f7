package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.DeviceBatteryMetricsCollector1Input

/**
 * Input-object adapter: it is only ever written, so fromJson throws unconditionally.
 */
object DeviceBatteryMetricsCollector1 : Adapter<DeviceBatteryMetricsCollector1Input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceBatteryMetricsCollector1Input {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Emits fields without beginObject or endObject; the caller owns the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceBatteryMetricsCollector1Input) {
        // An absent optional field is left out of the output
        if (value.base is Optional.Present) {
            writer.name("base")
            (value.base as Optional.Present).let {
                // nullable() writes Present(null) as JSON null; present() unwraps the Optional.
                DeviceBatteryMetricsCollector1BaseAdapter.obj().nullable().present()
                    .toJson(writer, customScalarAdapters, it)
            }
        }
    }
}
