/*
 * Converts PoolingByteArrayOutputStream to and from one JSON string. Decoding uses fromRawValue
 * and encoding uses rawValue. Plain readValue and writeValue methods give the same results as the
 * Adapter overrides.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PoolingByteArrayOutputStream

object ExecutorDelivery : Adapter<PoolingByteArrayOutputStream> {
    /**
     * Identical to fromJson; a decoding change must be copied to both methods.
     */
    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoolingByteArrayOutputStream {
        return PoolingByteArrayOutputStream.fromRawValue(reader.nextString()!!)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoolingByteArrayOutputStream {
        // A JSON null throws at the !! before fromRawValue is called.
        return PoolingByteArrayOutputStream.fromRawValue(reader.nextString()!!)
    }

    /**
     * Same output as toJson.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PoolingByteArrayOutputStream) {
        writer.value(value.rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PoolingByteArrayOutputStream) {
        writer.value(value.rawValue)
    }
}
