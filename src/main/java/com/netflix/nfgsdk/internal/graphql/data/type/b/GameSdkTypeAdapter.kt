/*
 * Maps the GameSdkType enum to and from a single JSON string: reading passes the next string to
 * safeValueOf, and writing emits the enum's rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.GameSdkType

object GameSdkTypeAdapter : Adapter<GameSdkType> {
    /**
     * The !! throws NullPointerException when the reader yields a JSON null instead of a string.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = GameSdkType.safeValueOf(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GameSdkType
    ) {
        writer.value(value.rawValue)
    }
}
