package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.Volley

/**
 * The Volley adapter can be used to serialize the Volley enum into json. This adapter
 * converts the Volley enum into a JSON string.
 */
internal object VolleyAdapter : Adapter<Volley> {
    /**
     * A JSON null fails the `!!` with a NullPointerException, so only a string token can become a
     * Volley.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Volley {
        val value = reader.nextString()!!

        return Volley.fromString(value)
    }

    /**
     * Writes rawValue, so reading the value back relies on fromString accepting every rawValue.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Volley) {
        writer.value(value.rawValue)
    }
}
