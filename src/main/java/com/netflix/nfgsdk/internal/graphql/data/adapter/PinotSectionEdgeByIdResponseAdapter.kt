/*
 * Converts the section-edge-by-id query's JSON response to and from its Kotlin data classes. Data
 * handles the root object and passes its one nullable field to PinotSectionEdgeAdapter, wrapped in
 * obj(true), which buffers that nested object so its reader can be rewound.
 * PinotSectionEdgeAdapter reads __typename, rewinds, and hands the same object to the
 * PinotSectionEdge fragment adapter. Writing follows the same path: __typename first, then the
 * fragment adapter writes into the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Response adapters for the section-edge-by-id query.
 */
object PinotSectionEdgeByIdQuery_ResponseAdapter {
    object Data : Adapter<com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery.Data = readValue(reader, adapters)

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery.Data
        ) {
            writeValue(writer, adapters, value)
        }

        /**
         * readValue's when handles only index 0. selectName returns 0 when it reaches the
         * pinotSectionEdgeById key.
         */
        private val NAMES: List<String> = listOf(
            "pinotSectionEdgeById",
        )

        fun writeValue(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery.Data
        ) {
            writer.name("pinotSectionEdgeById")
            // nullable() writes a null edge as JSON null. obj(true) opens and closes the nested
            // object around the fields PinotSectionEdgeAdapter emits.
            PinotSectionEdgeAdapter.obj(true).nullable().toJson(writer, adapters, value.pinotSectionEdgeById)
        }

        fun readValue(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery.Data {
            // Stays null when the key is absent or holds JSON null. No missingField check follows,
            // so either case yields a Data with a null edge instead of an error.
            var pinotSectionEdgeById: com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery.PinotSectionEdgeById? = null

            // Any selectName result other than 0 ends the loop.
            loop@while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> pinotSectionEdgeById = PinotSectionEdgeAdapter.obj(true).nullable().fromJson(reader, adapters)
                    else -> break@loop
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery.Data(
                pinotSectionEdgeById = pinotSectionEdgeById
            )
        }

        const val ADAPTER_ID = 8
    }

    object PinotSectionEdgeAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery.PinotSectionEdgeById> {
        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery.PinotSectionEdgeById = readValue(reader, adapters)

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery.PinotSectionEdgeById
        ) {
            writeValue(writer, adapters, value)
        }

        private val NAMES: List<String> = listOf(
            "__typename",
        )

        fun writeValue(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery.PinotSectionEdgeById
        ) {
            // The object braces come from the obj wrapper in Data.writeValue, so this method only
            // emits fields: __typename first, then whatever the fragment adapter writes.
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdgeImpl_ResponseAdapter.PinotSectionEdge.toJson(writer, adapters, value.pinotSectionEdge)
        }

        fun readValue(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery.PinotSectionEdgeById {
            // If __typename never appears, this stays null and missingField throws when the result
            // is built below.
            var typename: kotlin.String? = null

            loop@while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break@loop
                }
            }

            // The fragment is read from the start of the same object
            reader.rewind()

            // The rewind above depends on the buffered reader that Data supplies through
            // obj(true). Because of it, the fragment adapter reads the whole object, __typename
            // included, and not only what the loop left unread.
            val pinotSectionEdgeFragment = com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdgeImpl_ResponseAdapter.PinotSectionEdge.fromJson(reader, adapters)

            // The fragment has already been read at this point. A missing __typename still makes
            // missingField throw here, so no PinotSectionEdgeById is returned without one.
            return com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery.PinotSectionEdgeById(
                __typename = typename ?: missingField(reader, "__typename"),
                pinotSectionEdge = pinotSectionEdgeFragment
            )
        }

        const val ADAPTER_ID = 8
    }
}
