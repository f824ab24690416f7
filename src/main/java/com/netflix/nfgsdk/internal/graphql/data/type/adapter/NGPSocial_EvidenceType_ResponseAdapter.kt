package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocial_EvidenceType

/**
 * The NGPSocial_EvidenceType adapter can be used to serialize the NGPSocial_EvidenceType enum into json. This adapter
 * converts the NGPSocial_EvidenceType enum into a JSON string.
 */
internal object NGPSocial_EvidenceType_ResponseAdapter : Adapter<NGPSocial_EvidenceType> {
    /**
     * A JSON null fails the `!!` with a NullPointerException, so only a string token can become a
     * NGPSocial_EvidenceType.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPSocial_EvidenceType {
        val value = reader.nextString()!!

        return NGPSocial_EvidenceType.fromValue(value)
    }

    /**
     * Writes rawValue, so reading the value back relies on fromString accepting every rawValue.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NGPSocial_EvidenceType) {
        writer.value(value.value)
    }
}
