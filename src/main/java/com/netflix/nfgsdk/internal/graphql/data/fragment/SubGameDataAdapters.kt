/*
 * Converts the subGame part of a response between JSON and SubGameInfo objects. SubGameInfoAdapter
 * reads or writes the single subGame key and passes its value, which may be null, to
 * SubGameAdapter wrapped by obj(false).nullable(). SubGameAdapter handles the two string fields of
 * that nested object, each of which may be absent or null. Neither adapter calls missingField, so
 * an empty object yields values whose fields are all null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SubGameInfoImpl_ResponseAdapter {

    object SubGameAdapter: Adapter<SubGameInfo.SubGame> {
        private val FIELD_NAMES = listOf("universalLinkUri", "displaySubtitle")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): SubGameInfo.SubGame {
            return read(reader, adapters)
        }

        fun read(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): SubGameInfo.SubGame {
            var first: String? = null
            var second: String? = null

            // Fields may come in either order; any selectName result other than 0 or 1 stops the
            // loop, and a field never seen keeps its null.
            loop@while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> first = NullableStringAdapter.fromJson(reader = reader, customScalarAdapters = adapters)
                    1 -> second = NullableStringAdapter.fromJson(reader = reader, customScalarAdapters = adapters)
                    else -> break@loop
                }
            }

            return SubGameInfo.SubGame(universalLinkUri = first, displaySubtitle = second)
        }

        fun write(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: SubGameInfo.SubGame
        ) {
            writer.name("universalLinkUri")
            NullableStringAdapter.toJson(writer, adapters, value.universalLinkUri)
            writer.name("displaySubtitle")
            NullableStringAdapter.toJson(writer, adapters, value.displaySubtitle)
        }

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: SubGameInfo.SubGame
        ) {
            write(writer, adapters, value)
        }

    }

    object SubGameInfoAdapter: Adapter<SubGameInfo> {
        private val FIELD_NAMES = listOf("subGame")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): SubGameInfo {
            return read(reader, adapters)
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: SubGameInfo) {
            writer.name("subGame")
            // obj(false) leaves the nested object unbuffered, which suffices because
            // SubGameAdapter.read never rewinds.
            SubGameAdapter.obj(false).nullable().toJson(writer, adapters, value.subGame)
        }

        fun read(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): SubGameInfo {
            var first: SubGameInfo.SubGame? = null

            loop@while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // Example: {"subGame":null} gives SubGameInfo(subGame = null) through the
                    // nullable wrapper, and {} gives the same result because first starts as null.
                    0 -> first = SubGameAdapter.obj(false).nullable().fromJson(reader, adapters)
                    else -> break@loop
                }
            }

            return SubGameInfo(subGame = first)
        }

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: SubGameInfo
        ) {
            write(writer, adapters, value)
        }
    }
}
