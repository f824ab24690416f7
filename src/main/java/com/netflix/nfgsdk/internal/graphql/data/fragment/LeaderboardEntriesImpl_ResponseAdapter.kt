package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries as LeaderboardEntriesData

/**
 * Response adapter of the leaderboardEntries fragment (Apollo 4 shape):
 * pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } }.
 */
public object LeaderboardEntriesImpl_ResponseAdapter {
  public object LeaderboardEntries : Adapter<LeaderboardEntriesData> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEntriesData {
      var _pageInfo: LeaderboardEntriesData.PageInfo? = null
      var _edges: List<LeaderboardEntriesData.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LeaderboardEntriesData(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        edges = _edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LeaderboardEntriesData) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object PageInfo : Adapter<LeaderboardEntriesData.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEntriesData.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      return LeaderboardEntriesData.PageInfo(__typename = __typename, pageInfo = _pageInfo)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LeaderboardEntriesData.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Edge : Adapter<LeaderboardEntriesData.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEntriesData.Edge {
      var _node: LeaderboardEntriesData.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LeaderboardEntriesData.Edge(node = _node ?: missingField(reader, "node"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LeaderboardEntriesData.Edge) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<LeaderboardEntriesData.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEntriesData.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _leaderboardEntry = LeaderboardEntryImpl_ResponseAdapter.LeaderboardEntry.fromJson(reader, customScalarAdapters)
      return LeaderboardEntriesData.Node(__typename = __typename, leaderboardEntry = _leaderboardEntry)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LeaderboardEntriesData.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LeaderboardEntryImpl_ResponseAdapter.LeaderboardEntry.toJson(writer, customScalarAdapters, value.leaderboardEntry)
    }
  }
}
