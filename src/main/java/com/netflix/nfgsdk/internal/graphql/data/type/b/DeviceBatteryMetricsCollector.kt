package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkError

/**
 * NetworkError adapter using its raw string value.
 */
object DeviceBatteryMetricsCollector : Adapter<NetworkError> {
    @JvmStatic
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkError) {
        writer.value(value.rawValue)
    }

    /**
     * The !! rejects a null string.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkError {
        return NetworkError.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkError) {
        writer.value(value.rawValue)
    }
}
