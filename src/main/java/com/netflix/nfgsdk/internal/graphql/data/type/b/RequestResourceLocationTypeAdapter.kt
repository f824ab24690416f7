/*
 * Maps RequestResourceLocationType to and from a JSON string, and also exposes public readValue
 * and writeValue helpers that do the same conversion outside the Adapter interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.RequestResourceLocationType

object RequestResourceLocationTypeAdapter : Adapter<RequestResourceLocationType> {
    /**
     * fromJson delegates to readValue, so changes to decoding belong in readValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        RequestResourceLocationTypeAdapter.readValue(
            reader,
            customScalarAdapters
        )

    /**
     * The !! throws NullPointerException when the reader yields a JSON null.
     */
    fun readValue(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RequestResourceLocationType =
        RequestResourceLocationType.safeValueOf(reader.nextString()!!)

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RequestResourceLocationType
    ) {
        writer.value(value.rawValue)
    }

    /**
     * toJson repeats writeValue's body instead of calling it, so a change to how the value is
     * written has to be made in both places.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RequestResourceLocationType
    ) {
        writer.value(value.rawValue)
    }
}
