package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ScaleStrategy

/**
 * ScaleStrategy is carried as one JSON string. Writing uses rawValue, and reading goes
 * through safeValueOf.
 */
object ScaleStrategy_ResponseAdapter : Adapter<ScaleStrategy> {
    /**
     * The !! makes a null result string throw rather than return null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = ScaleStrategy.fromRawValue(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ScaleStrategy
    ) {
        writer.value(value.rawValue)
    }
}
