package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ExclusiveSession

/**
 * The ExclusiveSessionAdapter adapter can be used to serialize the enum into json.
 * This adapter converts the ExclusiveSession enum into a JSON string.
 */
internal object ExclusiveSessionAdapter : Adapter<ExclusiveSession> {
    /**
     * Only a string token passes, because a JSON null fails the `!!` with a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExclusiveSession {
        val value = reader.nextString()!!

        return ExclusiveSession.fromString(value)
    }

    /**
     * rawValue is the wire form, so a round trip relies on fromString accepting each rawValue.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExclusiveSession) {
        writer.value(value.rawValue)
    }
}
