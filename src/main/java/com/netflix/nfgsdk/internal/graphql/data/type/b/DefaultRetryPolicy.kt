/*
 * Reads and writes HttpStack as a single JSON string. This is done both through the Adapter
 * overrides and through a pair of plain methods that give the same results.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.HttpStack

/**
 * NGPPlayerPrivacy_SettingScope adapter using its raw string value.
 */
object DefaultRetryPolicy : Adapter<HttpStack> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HttpStack {
        return HttpStack.safeValueOf(reader.nextString()!!)
    }

    /**
     * Has the same body as fromJson, so any change to how HttpStack is decoded has to be made in
     * both places.
     */
    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HttpStack {
        return HttpStack.safeValueOf(reader.nextString()!!)
    }

    /**
     * Mirrors toJson: both emit rawValue as one JSON string.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HttpStack) {
        writer.value(value.rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HttpStack) {
        writer.value(value.rawValue)
    }
}
