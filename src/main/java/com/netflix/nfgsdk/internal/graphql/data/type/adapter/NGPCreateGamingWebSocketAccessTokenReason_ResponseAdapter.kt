package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPCreateGamingWebSocketAccessTokenReason

object NGPCreateGamingWebSocketAccessTokenReason_ResponseAdapter : Adapter<NGPCreateGamingWebSocketAccessTokenReason> {
    /**
     * Reading delegates to readValue, so both entry points decode through the same fromRawValue
     * call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        NGPCreateGamingWebSocketAccessTokenReason_ResponseAdapter.readValue(
            reader,
            customScalarAdapters
        )

    fun readValue(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NGPCreateGamingWebSocketAccessTokenReason =
        NGPCreateGamingWebSocketAccessTokenReason.fromRawValue(reader.nextString()!!)

    /**
     * Writes the same rawValue string that toJson writes, for callers that hold this object
     * instead of the Adapter interface.
     */
    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NGPCreateGamingWebSocketAccessTokenReason
    ) {
        writer.value(value.rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NGPCreateGamingWebSocketAccessTokenReason
    ) {
        writer.value(value.rawValue)
    }
}
