package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEdge
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardNode
import com.netflix.nfgsdk.internal.graphql.data.type.PageInfo

// Compiled selection set for a leaderboard page: its pageInfo and the entry nodes of its edges.
object LeaderboardPageSelections {
  private val pageInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.Companion.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageInfo",
      possibleTypes = listOf("PageInfo")
    ).selections(
      selections = PageInfoSelections.root
    ).build()
  )

  private val entrySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.Companion.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard_Entry",
      possibleTypes = listOf("NGPLeaderboard_Entry")
    ).selections(
      selections = LeaderboardEntrySelections.root
    ).build()
  )

  private val nodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = CompiledNotNullType(LeaderboardNode.Companion.type)
    ).selections(entrySelections).build()
  )

  private val pageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = CompiledNotNullType(PageInfo.Companion.type)
    ).selections(pageInfoSelections).build(),
    CompiledField.Builder(
      name = "edges",
      type =
          CompiledNotNullType(CompiledListType(CompiledNotNullType(LeaderboardEdge.Companion.type)))
    ).selections(nodeSelections).build()
  )

  @JvmStatic
  val root: List<CompiledSelection>
    get() = pageSelections
}
