/*
 * Converts the PinotSectionListPage fragment, imported as Section, between JSON and its Kotlin
 * types. PinotSectionListPage reads __typename and an optional sections connection.
 * ConnectionAdapter reads that connection's totalCount, edges and pageInfo, passing each edge to
 * ProfileAdapter and pageInfo to PageInfoAdapter. Each read loops over selectName until it returns
 * an index outside the listed names, then fails through missingField for any required field still
 * null. Two adapters rewind after their own fields and hand the same object to another fragment
 * adapter; their toJson methods likewise append that adapter's output after their own fields.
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
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionListPage as Section

object PinotSectionListPageImpl_ResponseAdapter {
  object ProfileAdapter : Adapter<Section.Edge> {
    /**
     * Only __typename is selected here; the edge's other fields come from the delegate after the
     * rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Section.Edge {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      // Rewinding needs a buffered reader, which is why ConnectionAdapter wraps this adapter with
      // obj(true).
      val profileFields = PinotSectionEdgeImpl_ResponseAdapter.PinotSectionEdge.fromJson(reader, customScalarAdapters)
      return Section.Edge(
        __typename = __typename ?: missingField(reader, "__typename"),
        pinotSectionEdge = profileFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Section.Edge) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No field name is written before this call, so the delegate's fields land in the same JSON
      // object as __typename.
      PinotSectionEdgeImpl_ResponseAdapter.PinotSectionEdge.toJson(writer, customScalarAdapters, value.pinotSectionEdge)
    }
  }

  object PageInfoAdapter : Adapter<Section.PageInfo> {
    /**
     * Only hasNextPage and hasPreviousPage are required; an absent cursor simply stays null.
     */
    private val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor", "hasNextPage",
        "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Section.PageInfo {
      var startCursor: String? = null
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Section.PageInfo(
        startCursor = startCursor,
        endCursor = endCursor,
        hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
        hasPreviousPage = hasPreviousPage ?: missingField(reader, "hasPreviousPage")
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, and a null cursor is written as JSON null rather
     * than omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Section.PageInfo) {
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)

      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }

  object PinotSectionListPage : Adapter<Section> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "sections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Section {
      var __typename: String? = null
      var sections: Section.Sections? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // sections may be absent or JSON null; either way it stays null and no missingField
          // check applies to it.
          1 -> sections = ConnectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      // The summary adapter starts again at the object's first key, so it can read keys this loop
      // already consumed.
      val onProfile = PinotSectionListPageSummaryImpl_ResponseAdapter.BuildConfigAdapter.fromJson(reader, customScalarAdapters)
      return Section(
        __typename = __typename ?: missingField(reader, "__typename"),
        sections = sections,
        pinotSectionListPageSummary = onProfile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Section) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("sections")
      ConnectionAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.sections)

      // As with the edge adapter, the summary's fields are appended to the object that already
      // holds __typename and sections.
      PinotSectionListPageSummaryImpl_ResponseAdapter.BuildConfigAdapter.toJson(writer, customScalarAdapters, value.pinotSectionListPageSummary)
    }
  }

  object ConnectionAdapter : Adapter<Section.Sections> {
    private val RESPONSE_NAMES: List<String> = listOf("totalCount", "edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Section.Sections {
      var totalCount: Int? = null
      var edges: List<Section.Edge>? = null
      var pageInfo: Section.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // The edges list as a whole may be null, and each element goes through a buffered
          // obj(true) wrapper so ProfileAdapter can rewind within it.
          1 -> edges = ProfileAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          2 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // totalCount and pageInfo are required; an object holding only edges fails on totalCount
      // first, because constructor arguments are evaluated in order.
      return Section.Sections(
        totalCount = totalCount ?: missingField(reader, "totalCount"),
        edges = edges,
        pageInfo = pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Section.Sections) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("edges")
      // The same wrappers are used as in fromJson, so a null edges list is written as JSON null
      // and each edge as its own object.
      ProfileAdapter.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.edges)

      writer.name("pageInfo")
      PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}
