/*
 * Converts JSON for the LeaderboardEntries connection fragment into its Kotlin types and back.
 * LeaderboardEntries reads a pageInfo object and an edges array, and each edge (CompositeMetrics)
 * holds a node. PageInfoAdapter and NodeAdapter read only __typename themselves, then rewind and
 * hand the same object to PageInfoImpl_ResponseAdapter or LeaderboardEntryImpl_ResponseAdapter.
 * Their callers wrap them with obj(true), which buffers the object so the rewind can replay it.
 * Writing mirrors reading: each write emits names into an object its caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries as Connection
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries.Edge as CompositeMetrics
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries.Node
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries.PageInfo

// JSON adapters for the connection fragment and its page info, edges and nodes.
object LeaderboardEntriesImpl_ResponseAdapter {
    /**
     * Reads pageInfo as a __typename plus the PageInfo fragment spread over the same JSON object.
     */
    object PageInfoAdapter : Adapter<PageInfo> {
        /**
         * Only __typename is matched here; every other key is left for the spread adapter after
         * the rewind.
         */
        private val responseNames: List<String> = listOf("__typename")

        val fieldCount: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo =
            read(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PageInfo
        ) = write(writer, customScalarAdapters, value)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
            var typename: String? = null
            while (true) {
                // selectName gives the index into responseNames for a matched key; any other
                // result ends the loop.
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewind so the spread fragment is read from the same object.
            reader.rewind()
            // The spread adapter reads from the object's start, so it sees the same keys again,
            // __typename included.
            val procFileReader = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
            // A missing __typename makes missingField throw, so the read fails rather than
            // returning a partial PageInfo.
            return PageInfo(__typename = typename ?: missingField(reader, "__typename"), pageInfo = procFileReader, )
        }

        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PageInfo
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // There is no beginObject here because the obj wrapper at the call site opens and
            // closes the object, and the spread adapter adds its fields into it after __typename.
            PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object CompositeMetricsAdapter : Adapter<CompositeMetrics> {
        private val responseNames: List<String> = listOf("node")

        val fieldCount: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetrics
            = read(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CompositeMetrics
        ) = write(writer, customScalarAdapters, value)

        /**
         * An edge must carry a node; missingField throws when it is absent.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetrics
            = reader.run {
            var node: Node? = null
            while (true) {
                when (reader.selectName(CompositeMetricsAdapter.responseNames)) {
                    // Node is wrapped with obj(true) because NodeAdapter rewinds, and a reader
                    // that only streams could not replay the object.
                    0 -> node = NodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CompositeMetrics(
                node = node ?: missingField(reader, "node")
            )
        }

        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CompositeMetrics
        ) = writer.run {
            writer.name("node")
            NodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
        }
    }

    object LeaderboardEntries : Adapter<Connection> {
        private val responseNames: List<String> = listOf("pageInfo", "edges")

        val fieldCount: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Connection
            = read(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Connection
        ) = write(writer, customScalarAdapters, value)

        /**
         * Both keys may arrive in either order; the loop keeps reading until selectName reports no
         * further match, and only then are both values required.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Connection
            = reader.run {
            var pageInfo: PageInfo? = null
            var edges: List<CompositeMetrics>? = null
            while (true) {
                when (reader.selectName(LeaderboardEntries.responseNames)) {
                    0 -> pageInfo = PageInfoAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // Edges use obj() without buffering because CompositeMetricsAdapter never
                    // rewinds. list() reads the JSON array, so an empty array gives an empty list,
                    // while a missing key fails.
                    1 -> edges = CompositeMetricsAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Connection(
                pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
                edges = edges ?: missingField(reader, "edges")
            )
        }

        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Connection
        ) = writer.run {
            writer.name("pageInfo")
            PageInfoAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("edges")
            // Writes edges in list order, each edge as its own object.
            CompositeMetricsAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    object NodeAdapter : Adapter<Node> {
        private val responseNames: List<String> = listOf("__typename")

        val fieldCount: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node = read(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Node
        ) = write(writer, customScalarAdapters, value)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node {
            var typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewind so the spread fragment is read from the same object.
            reader.rewind()
            // The leaderboard entry fields come from the same buffered object as __typename.
            val initializer = LeaderboardEntryImpl_ResponseAdapter.LeaderboardEntry.fromJson(reader, customScalarAdapters)
            return Node(__typename = typename ?: missingField(reader, "__typename"),
                leaderboardEntry = initializer)
        }

        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Node
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Key order in the output is __typename first, then the entry's fields, all written
            // into the one object.
            LeaderboardEntryImpl_ResponseAdapter.LeaderboardEntry.toJson(writer, customScalarAdapters, value.leaderboardEntry)
        }
    }

}
