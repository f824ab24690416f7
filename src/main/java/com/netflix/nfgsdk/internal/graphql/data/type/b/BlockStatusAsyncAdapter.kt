package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize

/**
 * The BlockStatusAsyncAdapter adapter can be used to serialize the ProfileIconSize enum into json.
 * This adapter converts the ProfileIconSize enum into a JSON string.
 */
object BlockStatusAsyncAdapter : Adapter<ProfileIconSize> {
    /**
     * Only a string token is accepted here, because a JSON null fails the `!!` before safeValueOf
     * is reached.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileIconSize {
        val value = reader.nextString()!!

        return ProfileIconSize.safeValueOf(value)
    }

    /**
     * rawValue is what goes on the wire, so safeValueOf has to accept it for the value to read
     * back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileIconSize) {
        writer.value(value.rawValue)
    }
}
