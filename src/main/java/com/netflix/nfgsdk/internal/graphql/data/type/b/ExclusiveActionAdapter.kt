package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ExclusiveAction

/**
 * The ExclusiveActionAdapter adapter can be used to serialize the enum into json.
 * This adapter converts the ExclusiveAction enum into a JSON string.
 */
internal object ExclusiveActionAdapter : Adapter<ExclusiveAction> {
    /**
     * A JSON null fails the `!!` with a NullPointerException before fromString is reached.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExclusiveAction {
        val value = reader.nextString()!!

        return ExclusiveAction.fromString(value)
    }

    /**
     * Writes rawValue, so reading it back relies on fromString accepting that same string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExclusiveAction) {
        writer.value(value.rawValue)
    }
}
