/*
 * Converts a paged connection response between JSON and the PinotEntityConnection model, using one
 * nested adapter per level. The connection adapter reads totalCount, an optional list of edges and
 * pageInfo, and hands each edge to EdgeAdapter; each edge's node goes through NodeAdapter and then
 * PinotUIEntityImpl_ResponseAdapter. Every reader loops over selectName against its own
 * RESPONSE_NAMES and keeps each value in a local variable. Once the loop stops, it builds the
 * model and fails through missingField for any required field that never appeared. Writers emit
 * the same names in the same order. NodeAdapter is wrapped with obj(true) because readNode rewinds
 * the node object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotEntityConnection as Connection
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotEntityConnection.Edge
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotEntityConnection.Node
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotEntityConnection.PageInfo

object PinotEntityConnectionImpl_ResponseAdapter {
  object EdgeAdapter : Adapter<Edge> {
    /**
     * selectName returns an index into this list, so the branches 0 and 1 in readEdge depend on
     * this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Edge = readEdge(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Edge,
    ): Unit  = writeEdge(writer, adapters, value)

    /**
     * Fields may arrive in any order, and the loop stops once selectName gives nothing in 0..1.
     * cursor is required, while node may be missing or JSON null.
     */
    fun readEdge(reader: JsonReader, adapters: CustomScalarAdapters): Edge {
      var cursor: String? = null
      var node: Node? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> cursor = StringAdapter.fromJson(reader, adapters)
          // obj(true) buffers the node object so NodeAdapter.readNode can rewind it, and
          // nullable() turns a JSON null into a null node.
          1 -> node = NodeAdapter.obj(true).nullable().fromJson(reader, adapters)
          else -> break@loop
        }
      }
      // An edge holding only node fails here, because cursor stayed null.
      return Edge(
        cursor = cursor ?: missingField(reader, "cursor"),
        node = node
      )
    }

    fun writeEdge(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Edge,
    ) {
      writer.name("cursor")
      StringAdapter.toJson(writer, adapters, value.cursor)
      writer.name("node")
      // Uses the same buffered, nullable wrapping as readEdge, so a null node is written as JSON
      // null.
      NodeAdapter.obj(true).nullable().toJson(writer, adapters,
          value.node)
      }

    const val SIZE: Int = 8
  }

  object NodeAdapter : Adapter<Node> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Node = readNode(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Node,
    ): Unit  = writeNode(writer, adapters, value)

    fun readNode(reader: JsonReader, adapters: CustomScalarAdapters): Node {
      var __typename: String? = null
      // Only __typename is picked out here; the fragment adapter reads the rest of the object
      // after the rewind.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter reads the same fields
      reader.rewind()
      // The rewind only works on a buffered reader, which is why EdgeAdapter wraps this adapter
      // with obj(true). The fragment adapter then sees the whole node object again, __typename
      // included.
      val fragment = PinotUIEntityImpl_ResponseAdapter.PinotUIEntity.fromJson(reader, adapters)
      return Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        pinotUIEntity = fragment
      )
    }

    fun writeNode(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      // No name is written before this call, so the fragment adapter's output lands in the node
      // object next to __typename.
      PinotUIEntityImpl_ResponseAdapter.PinotUIEntity.toJson(writer, adapters, value.pinotUIEntity)
      }

    const val SIZE: Int = 8
  }

  object PageInfoAdapter : Adapter<PageInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PageInfo =
        readPageInfo(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: PageInfo,
    ): Unit  = writePageInfo(writer, adapters, value)

    /**
     * endCursor is optional and stays null when it is absent or JSON null. Both booleans are
     * required.
     */
    fun readPageInfo(reader: JsonReader, adapters: CustomScalarAdapters): PageInfo {
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableStringAdapter.fromJson(reader, adapters)
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, adapters)
          2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      // For example, {"endCursor":null,"hasNextPage":false} fails here on hasPreviousPage, while a
      // missing endCursor alone would not fail.
      return PageInfo(
        endCursor = endCursor,
        hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
        hasPreviousPage = hasPreviousPage ?: missingField(reader, "hasPreviousPage")
      )
    }

    fun writePageInfo(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: PageInfo,
    ) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, adapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, adapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, adapters, value.hasPreviousPage)
      }

    const val SIZE: Int = 8
  }

  object PinotEntityConnection : Adapter<Connection> {
    private val RESPONSE_NAMES: List<String> = listOf("totalCount", "edges", "pageInfo")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Connection =
        readConnection(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Connection,
    ): Unit  = writeConnection(writer, adapters, value)

    /**
     * totalCount and pageInfo are required. edges stays null when it is missing or JSON null.
     */
    fun readConnection(reader: JsonReader, adapters: CustomScalarAdapters): Connection {
      var totalCount: Int? = null
      var edges: List<Edge>? = null
      var pageInfo: PageInfo? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, adapters)
          // The wrapping order matters: obj() reads each element as an object, list() reads the
          // array, and nullable() applies to the whole array, not to individual edges.
          1 -> edges = EdgeAdapter.obj().list().nullable().fromJson(reader,
              adapters)
          // Unlike edges, pageInfo has no nullable() wrapper.
          2 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return Connection(
        totalCount = totalCount ?: missingField(reader, "totalCount"),
        edges = edges,
        pageInfo = pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    fun writeConnection(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Connection,
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, adapters, value.totalCount)
      writer.name("edges")
      // Mirrors the read wrapping, so a null edges list is written as JSON null.
      EdgeAdapter.obj().list().nullable().toJson(writer, adapters, value.edges)
      writer.name("pageInfo")
      PageInfoAdapter.obj().toJson(writer, adapters, value.pageInfo)
      }

    const val SIZE: Int = 8
  }
}
