/*
 * Maps a GraphQL JSON object with one nullable string field, "value", to a LocValue and back;
 * fromJson and toJson share the names list to match that field.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocValue as Value

object LocValueImpl_ResponseAdapter {
    object LocValue: Adapter<Value> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Value {
            var value: String? = null
            while (true) {
                // Index 0 means the next key is "value"; any other result ends the loop, so value
                // stays null if the key never appears.
                when(reader.selectName(names)) {
                    0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Value(value = value)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Value) {
            // Writes only the key and its string, not the enclosing object braces.
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        private val names = listOf("value")

        const val ID = 8
    }

}
