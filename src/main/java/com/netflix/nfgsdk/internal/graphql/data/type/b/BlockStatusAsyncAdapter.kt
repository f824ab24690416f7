package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.BlockStatusAsync

/**
 * The BlockStatusAsyncAdapter adapter can be used to serialize the enum into json.
 * This adapter converts the BlockStatusAsync enum into a JSON string.
 */
internal object BlockStatusAsyncAdapter : Adapter<BlockStatusAsync> {
    /**
     * Only a string token is accepted here, because a JSON null fails the `!!` before fromString
     * is reached.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockStatusAsync {
        val value = reader.nextString()!!

        return BlockStatusAsync.fromString(value)
    }

    /**
     * rawValue is what goes on the wire, so fromString has to accept it for the value to read
     * back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlockStatusAsync) {
        writer.value(value.rawValue)
    }
}
