/*
 * Reads a section list page in three parts: __typename, a summary read through
 * PinotSectionListPageSummarySelections when the type is one of the listed page types, and a
 * sections connection. The arguments of sections come from the rowCursor, rows and pageVersion
 * variables. Each section edge is read by PinotSectionEdgeSelections behind its own __typename
 * check. The private lists nest inward, edge and page info inside the connection and the
 * connection inside __root, and are declared in that order because object properties initialize
 * top to bottom.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PageInfo
import com.netflix.nfgsdk.internal.graphql.data.type.SignedOut
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.PinotSectionEdgeSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.PinotSectionListPageSummarySelections
import com.netflix.nfgsdk.internal.graphql.data.type.StatEventCompleted
import com.netflix.nfgsdk.internal.graphql.data.type.BridgeMessage

/**
 * Compiled selections for a section list page and its paged "sections" field.
 */
object PinotSectionListPageSelections {
  /**
   * Edge contents are gated on the exact type name PinotSectionEdge; an edge with any other
   * __typename has only its type name read.
   */
  private val edgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "PinotSectionEdge",
          possibleTypes = listOf(
            "PinotSectionEdge",
          )
        ).selections(PinotSectionEdgeSelections.__root).build()
      )

  /**
   * Reads both startCursor and endCursor, where the entity connection reads only endCursor; either
   * cursor may be null, while the two flags are declared non-null.
   */
  private val pageInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "startCursor",
          type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
          name = "endCursor",
          type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
          name = "hasNextPage",
          type = GraphQLBoolean.type.notNull(),
        ).build(),
        CompiledField.Builder(
          name = "hasPreviousPage",
          type = GraphQLBoolean.type.notNull(),
        ).build()
      )

  /**
   * Has the same shape as the entity connection: totalCount and pageInfo are required, and edges
   * is a nullable list whose elements may not be null.
   */
  private val connectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "totalCount",
          type = GraphQLInt.type.notNull(),
        ).build(),
        CompiledField.Builder(
          name = "edges",
          type = StatEventCompleted.type.notNull().list(),
        ).selections(edgeSelections).build(),
        CompiledField.Builder(
          name = "pageInfo",
          type = PageInfo.type.notNull(),
        ).selections(pageInfoSelections).build()
      )

  /**
   * The summary fragment lists fifteen concrete page types under the PinotSectionListPage
   * condition, and summary fields are read only for those names. sections sits outside the
   * fragment, so it is requested for any page type. Example: with rows = 5, the argument keyed by
   * BridgeMessage.first receives 5, and rowCursor and pageVersion fill the other two arguments
   * from the same operation's variables.
   */
  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "PinotSectionListPage",
          possibleTypes = listOf(
            "AB71816_PinotDefaultDetailsPage",
            "CREX_PinotConversationalQuerySearchPage",
            "PinotDefaultBrowsePage",
            "PinotDefaultEntitySearchPage",
            "PinotDefaultGamesSdkHomePage",
            "PinotDefaultGamesSdkPage",
            "PinotDefaultHomePage",
            "PinotDefaultKidsHubHomePage",
            "PinotDefaultMobileFeedsPage",
            "PinotDefaultPostPlayPage",
            "PinotDefaultPreQuerySearchPage",
            "PinotDefaultQuerySearchPage",
            "PinotDetDefaultPreAppPage",
            "PinotMessagingDefaultPage",
            "PinotPausedPlaybackAdPage",
          )
        ).selections(PinotSectionListPageSummarySelections.__root).build(),
        CompiledField.Builder(
          name = "sections",
          type = SignedOut.type,
        ).arguments(listOf(
          CompiledArgument.Builder(
            BridgeMessage.after,
          ).value(CompiledVariable("rowCursor")).build(),
          CompiledArgument.Builder(
            BridgeMessage.first,
          ).value(CompiledVariable("rows")).build(),
          CompiledArgument.Builder(
            BridgeMessage.pageVersion,
          ).value(CompiledVariable("pageVersion")).build()
        )).selections(connectionSelections).build()
      )
}
