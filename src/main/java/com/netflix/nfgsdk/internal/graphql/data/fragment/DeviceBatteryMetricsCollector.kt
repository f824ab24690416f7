/*
 * Converts PinotGallerySection and its nested Entities to and from Apollo JSON.
 * PinotGallerySection reads and writes its one entities field through EntitiesAdapter, wrapped
 * with obj(true) and nullable() so that a JSON null maps to null entities. EntitiesAdapter reads
 * __typename, then rewinds to parse the same object as a PinotEntityConnection. On write it puts
 * both into one object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotGallerySection as DeviceBatteryMetrics

object PinotGallerySectionImpl_ResponseAdapter {
    object PinotGallerySection : Adapter<DeviceBatteryMetrics> {
        private val RESPONSE_NAMES =
            listOf(
                "entities",
            )

        fun write(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: DeviceBatteryMetrics,
        ) {
            writer.name("entities")
            // obj(true) wraps EntitiesAdapter in a buffered object adapter, which is what lets
            // EntitiesAdapter.read rewind inside the nested object; nullable() writes JSON null
            // when entities is null.
            EntitiesAdapter.obj(true).nullable().toJson(writer, adapters, value.entities)
        }

        fun read(
            reader: JsonReader,
            adapters: CustomScalarAdapters,
        ): DeviceBatteryMetrics {
            // Because entities is nullable, an absent entities field leaves it null instead of
            // raising missingField.
            var entities: DeviceBatteryMetrics.Entities? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> entities = EntitiesAdapter.obj(true).nullable().fromJson(reader, adapters)
                    else -> break@loop
                }
            }
            return DeviceBatteryMetrics(
                entities = entities,
            )
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): DeviceBatteryMetrics = read(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DeviceBatteryMetrics,
        ) {
            write(writer, customScalarAdapters, value)
        }
    }

    object EntitiesAdapter : Adapter<DeviceBatteryMetrics.Entities> {
        private val RESPONSE_NAMES =
            listOf(
                "__typename",
            )

        fun write(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: DeviceBatteryMetrics.Entities,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            // The connection adapter writes its fields right after __typename, so both share one
            // JSON object, matching how read parses them.
            PinotEntityConnectionImpl_ResponseAdapter.PinotEntityConnection.toJson(writer, adapters, value.pinotEntityConnection)
        }

        fun read(
            reader: JsonReader,
            adapters: CustomScalarAdapters,
        ): DeviceBatteryMetrics.Entities {
            var typename: String? = null
            // Ends at the first selectName result other than 0, having already consumed the fields
            // it passed over.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }
            // The connection fields live on the same object, so read it again from the start.
            reader.rewind()
            // This parse runs before the __typename check, so an object without __typename is
            // first parsed as a connection and only then rejected.
            val pinotEntityConnection = PinotEntityConnectionImpl_ResponseAdapter.PinotEntityConnection.fromJson(reader, adapters)

            // missingField does not return, so Entities is only ever built with a non-null
            // __typename.
            if (typename == null) {
                missingField(reader, "__typename")
            }
            return DeviceBatteryMetrics.Entities(
                __typename = typename,
                pinotEntityConnection = pinotEntityConnection,
            )
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): DeviceBatteryMetrics.Entities = read(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DeviceBatteryMetrics.Entities,
        ) {
            write(writer, customScalarAdapters, value)
        }
    }
}
