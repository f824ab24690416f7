package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ValueAdapters {
    object ValueAdapter: Adapter<Value> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Value {
            var value: String? = null
            while (true) {
                // Index 0 is "value"; any other result ends the loop, leaving value null if the
                // field never appeared.
                when(reader.selectName(ValueAdapter.names)) {
                    0 -> value = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Value(value = value)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Value) {
            writer.name("value")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        /**
         * Each name's position in this list is the index that fromJson matches on.
         */
        private val names = listOf("value")

        const val ID = 8
    }

}
