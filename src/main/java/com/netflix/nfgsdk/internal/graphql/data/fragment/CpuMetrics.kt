/*
 * Converts LocalizedStringFields to and from Apollo JSON, with fromJson and toJson delegating to
 * read and write, which handle __typename and value. On read, __typename is required, while value
 * may be absent or null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocalizedStringFields as LocalizedStringFieldsData

object LocalizedStringFieldsImpl_ResponseAdapter {
    object LocalizedStringFields : Adapter<LocalizedStringFieldsData> {
        /**
         * selectName returns an index into this list, so in read 0 means __typename and 1 means
         * value.
         */
        private val RESPONSE_NAMES =
            listOf(
                "__typename",
                "value",
            )

        fun write(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: LocalizedStringFieldsData,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            writer.name("value")
            // NullableStringAdapter writes JSON null when value is null, while __typename above is
            // non-null and goes through StringAdapter.
            NullableStringAdapter.toJson(writer, adapters, value.value)
        }

        fun read(
            reader: JsonReader,
            adapters: CustomScalarAdapters,
        ): LocalizedStringFieldsData {
            // The locals are crossed: value collects __typename and _value collects the value
            // field, and the constructor call below maps them back.
            var _value: String? = null
            var value: String? = null
            // Ends at the first selectName result other than 0 or 1, so
            // {"__typename":"T","value":"Hi"} yields LocalizedStringFields("T", "Hi").
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> value = StringAdapter.fromJson(reader, adapters)
                    1 -> _value = NullableStringAdapter.fromJson(reader, adapters)
                    else -> break@loop
                }
            }
            // missingField does not return, so the constructor only ever receives a non-null
            // __typename.
            if (value == null) {
                missingField(reader, "__typename")
            }
            return LocalizedStringFieldsData(
                __typename = value,
                value = _value,
            )
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): LocalizedStringFieldsData = read(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LocalizedStringFieldsData,
        ) {
            write(writer, customScalarAdapters, value)
        }
    }
}
