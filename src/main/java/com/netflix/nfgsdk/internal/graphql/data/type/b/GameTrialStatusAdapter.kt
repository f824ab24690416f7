package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus

/**
 * The NGP_GameTrialStatus adapter can be used to serialize the NGP_GameTrialStatus enum into json.
 * This adapter converts the GameTrialStatus enum into a JSON string.
 */
internal object GameTrialStatusAdapter : Adapter<NGP_GameTrialStatus> {
    /**
     * A JSON null fails the `!!` with a NullPointerException; any string is handed to
     * NGP_GameTrialStatus.safeValueOf.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGP_GameTrialStatus {
        val value = reader.nextString()!!

        return NGP_GameTrialStatus.safeValueOf(value)
    }

    /**
     * Writes rawValue, which safeValueOf must accept for a value written here to read back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NGP_GameTrialStatus) {
        writer.value(value.rawValue)
    }
}
