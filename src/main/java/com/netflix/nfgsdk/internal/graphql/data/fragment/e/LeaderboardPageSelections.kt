/*
 * Builds the compiled Apollo selection set for one page of leaderboard entries from private lists
 * that nest inside one another. The page selects pageInfo and edges, each edge selects a node, and
 * each node applies the entry fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PageInfoSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard_EntryEdge
import com.netflix.nfgsdk.internal.graphql.data.type.Authenticator
import com.netflix.nfgsdk.internal.graphql.data.type.PageInfo

// Compiled selection set for a leaderboard page: its pageInfo and the entry nodes of its edges.
object LeaderboardEntriesSelections {
  /**
   * Selections under pageInfo are __typename plus a PageInfo fragment that reuses
   * PageInfoSelections.__root.
   */
  private val pageInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageInfo",
      possibleTypes = listOf("PageInfo")
    ).selections(
      selections = PageInfoSelections.__root
    ).build()
  )

  /**
   * Selections for one entry node. The NGPLeaderboard_Entry fragment delegates to
   * LeaderboardEntrySelections.__root, and __typename lets its type condition be checked.
   */
  private val entrySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard_Entry",
      possibleTypes = listOf("NGPLeaderboard_Entry")
    ).selections(
      selections = LeaderboardEntrySelections.__root
    ).build()
  )

  /**
   * An edge selects only node, which is declared non-null, so every edge in the response must
   * carry a node.
   */
  private val nodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = CompiledNotNullType(Authenticator.type)
    ).selections(entrySelections).build()
  )

  /**
   * The edges field is a non-null list of non-null edges. An empty page is an empty list, never
   * null.
   */
  private val pageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = CompiledNotNullType(PageInfo.type)
    ).selections(pageInfoSelections).build(),
    CompiledField.Builder(
      name = "edges",
      type =
          CompiledNotNullType(CompiledListType(CompiledNotNullType(NGPLeaderboard_EntryEdge.type)))
    ).selections(nodeSelections).build()
  )

  /**
   * This must stay below pageSelections, because object properties initialize top to bottom and an
   * earlier reference would read null.
   */
  val __root: List<CompiledSelection> = pageSelections
}
