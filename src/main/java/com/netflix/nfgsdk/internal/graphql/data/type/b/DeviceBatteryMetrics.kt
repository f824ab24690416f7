/*
 * Converts InteractionType to and from one JSON string token. fromJson goes through safeValueOf,
 * and toJson writes rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.InteractionType

/**
 * InteractionType is exchanged in JSON as its raw string.
 */
object DeviceBatteryMetrics : Adapter<InteractionType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InteractionType {
        // A null token makes the !! throw a NullPointerException before safeValueOf runs.
        return InteractionType.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InteractionType) {
        writer.value(value.rawValue)
    }
}
