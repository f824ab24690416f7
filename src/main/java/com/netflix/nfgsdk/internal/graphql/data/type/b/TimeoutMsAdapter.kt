package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.TimeoutMs

/**
 * The Timeout adapter can be used to serialize the Timeout ms enum into json. This adapter
 * converts the Timeout ms enum into a JSON string.
 */
internal object TimeoutMsAdapter : Adapter<TimeoutMs> {
    /**
     * A JSON null fails the `!!` with a NullPointerException; the string goes to fromString
     * unchanged.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeoutMs {
        val value = reader.nextString()!!

        return TimeoutMs.fromString(value)
    }

    /**
     * The wire form is rawValue, so a round trip relies on fromString accepting every rawValue.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimeoutMs) {
        writer.value(value.rawValue)
    }
}
