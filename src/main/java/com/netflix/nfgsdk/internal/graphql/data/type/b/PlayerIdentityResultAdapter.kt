/*
 * Carries PlayerIdentityResult in GraphQL JSON as one string for each value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerIdentityResult

/**
 * ScaleStrategy is carried as one JSON string. Writing uses rawValue, and reading goes
 * through safeValueOf.
 */
object PlayerIdentityResultAdapter : Adapter<PlayerIdentityResult> {
    /**
     * A JSON null fails the !! with NullPointerException before safeValueOf runs; on write,
     * rawValue is the exact text emitted.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = PlayerIdentityResult.safeValueOf(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerIdentityResult
    ) {
        writer.value(value.rawValue)
    }
}
