package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.Volley

/**
 * The NGPSocial_EvidenceType adapter can be used to serialize the NGPSocial_EvidenceType enum into json. This adapter
 * converts the NGPSocial_EvidenceType enum into a JSON string.
 */
object VolleyAdapter : Adapter<Volley> {
    /**
     * A JSON null fails the `!!` with a NullPointerException, so only a string token can become a
     * NGPSocial_EvidenceType.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Volley {
        val value = reader.nextString()!!

        return Volley.safeValueOf(value)
    }

    /**
     * Writes rawValue, so reading the value back relies on safeValueOf accepting every rawValue.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Volley) {
        writer.value(value.value)
    }
}
