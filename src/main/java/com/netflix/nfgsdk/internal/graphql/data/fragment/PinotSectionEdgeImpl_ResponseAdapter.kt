/*
 * Converts between JSON and the PinotSectionEdge fragment's data, which holds an edge's id and
 * cursor plus an optional node. PinotSectionEdge reads and writes the edge's own members. It hands
 * the node object to Node through obj(true).nullable(), which opens and closes the object and
 * buffers it. Node reads __typename, rewinds the buffered object and lets the PinotSectionData
 * adapter read the same fields again, so the node holds both the type name and the section
 * fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge as PinotSectionEdgeData

/**
 * Response adapter of fragment PinotSectionEdge on PinotSectionEdge { id cursor node { __typename ...PinotSectionData } } (Apollo 4 shape).
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object PinotSectionEdgeImpl_ResponseAdapter {
  public object PinotSectionEdge : Adapter<PinotSectionEdgeData> {
    /**
     * Each name's position is the branch number in fromJson's when, so this list and the branches
     * must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotSectionEdgeData {
      var _id: String? = null
      var _cursor: String? = null
      var _node: PinotSectionEdgeData.Node? = null
      // Fields may come in any order. For {"cursor":"c1","id":"e1","node":null}, selectName yields
      // 1, 0 and 2, and the next result falls outside the list and ends the loop, leaving node
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and cursor are required, so a response lacking either fails in missingField with that
      // field's name, while a missing node stays null.
      return PinotSectionEdgeData(
        id = _id ?: missingField(reader, "id"),
        cursor = _cursor ?: missingField(reader, "cursor"),
        node = _node
      )
    }

    /**
     * Writes only the members; opening and closing the enclosing object is left to the caller, as
     * obj() does for Node.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotSectionEdgeData) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<PinotSectionEdgeData.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotSectionEdgeData.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A node without __typename throws IllegalStateException here, before the fragment is read.
      check(__typename != null) { "__typename was not found" }
      // This step relies on the buffering from obj(true) in the edge adapter. It puts the reader
      // back at the node's first field so PinotSectionData sees every field, __typename included.
      reader.rewind()
      val _pinotSectionData: PinotSectionData = PinotSectionDataImpl_ResponseAdapter.PinotSectionData.fromJson(reader, customScalarAdapters)
      return PinotSectionEdgeData.Node(
        __typename = __typename,
        pinotSectionData = _pinotSectionData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotSectionEdgeData.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename; with no section
      // data, only __typename is written.
      value.pinotSectionData?.let { PinotSectionDataImpl_ResponseAdapter.PinotSectionData.toJson(writer, customScalarAdapters, it) }
    }
  }
}
