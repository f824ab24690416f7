package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Adapters for one leaderboard-style entry and its nested player object.
 */
object getTotalCores {
    object Initializer1Adapter : Adapter<CpuFrequencyMetricsCollectorInitializer1> {
        private val FIELD_NAMES = listOf(
            "position",
            "rank",
            "statValueAsInt",
            "player",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuFrequencyMetricsCollectorInitializer1 = read(reader, customScalarAdapters)

        /**
         * All four fields are required. Any of them absent makes missingField throw after the
         * loop.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuFrequencyMetricsCollectorInitializer1 {
            var position: Int? = null
            var rank: Int? = null
            var statValueAsInt: Int? = null
            var player: CpuFrequencyMetricsCollectorInitializer1.CompositeMetrics? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> rank = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> statValueAsInt = IntAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) gives PlayerAdapter a buffered object reader. PlayerAdapter.read
                    // needs this to call rewind.
                    3 -> player = PlayerAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each ?: throws for a missing field, so the constructor only receives non-null
            // values.
            return CpuFrequencyMetricsCollectorInitializer1(
                position ?: missingField(reader, "position"),
                rank ?: missingField(reader, "rank"),
                statValueAsInt ?: missingField(reader, "statValueAsInt"),
                player ?: missingField(reader, "player"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuFrequencyMetricsCollectorInitializer1) = write(writer, customScalarAdapters, value)

        /**
         * Field names are written in the same order as FIELD_NAMES.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuFrequencyMetricsCollectorInitializer1) {
            writer.name("position")
            IntAdapter.toJson(writer, customScalarAdapters, value.putMetric())
            writer.name("rank")
            IntAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics())
            writer.name("statValueAsInt")
            IntAdapter.toJson(writer, customScalarAdapters, value.set())
            writer.name("player")
            // The same buffered obj(true) wrapper is used on write, so the player object is opened
            // and closed around PlayerAdapter.write.
            PlayerAdapter.obj(true).toJson(writer, customScalarAdapters, value.getMetric())
        }
    }

    /**
     * The player object carries __typename plus one fragment that is always read, with no type
     * condition.
     */
    object PlayerAdapter : Adapter<CpuFrequencyMetricsCollectorInitializer1.CompositeMetrics> {
        private val TYPENAME_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuFrequencyMetricsCollectorInitializer1.CompositeMetrics = read(reader, customScalarAdapters)

        /**
         * Scans for __typename, then replays the whole object into the fragment reader.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuFrequencyMetricsCollectorInitializer1.CompositeMetrics {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(TYPENAME_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Restarts the object so the fragment reader sees every field, including __typename.
            // This only works because the caller wrapped this adapter with obj(true).
            reader.rewind()
            val frag = getCurrentTimeout.getMetric.set(reader, customScalarAdapters)
            return CpuFrequencyMetricsCollectorInitializer1.CompositeMetrics(
                __typename ?: missingField(reader, "__typename"),
                frag
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuFrequencyMetricsCollectorInitializer1.CompositeMetrics) = write(writer, customScalarAdapters, value)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuFrequencyMetricsCollectorInitializer1.CompositeMetrics) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics())
            // The fragment writes its fields into the same object, directly after __typename.
            getCurrentTimeout.getMetric.set(writer, customScalarAdapters, value.diff())
        }
    }
}
