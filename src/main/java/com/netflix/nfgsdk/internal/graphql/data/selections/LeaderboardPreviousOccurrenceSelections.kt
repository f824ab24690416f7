/*
 * Describes the Apollo compiled selection tree for reading entry pages from the previous
 * occurrence of a named leaderboard. ngpLeaderboard_previousOccurrence takes the leaderboardName
 * variable. When the returned type is NGPLeaderboard, its name and a moreEntries page are read.
 * When that page's type is NGPLeaderboard_EntriesConnection, the shared
 * LeaderboardEntriesSelections.__root fields apply. The after and first variables pass straight to
 * moreEntries to choose which page of entries comes back. Lists are declared innermost first,
 * since __root is built from them while the object initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.LeaderboardEntriesSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardEntriesConnection
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.Query

object LeaderboardMoreEntriesForwardPrevOccurrenceQuerySelections {
  private val entriesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard_EntriesConnection",
      possibleTypes = listOf("NGPLeaderboard_EntriesConnection")
    ).selections(
      LeaderboardEntriesSelections.__root
    ).build()
  )

  /**
   * moreEntries is nullable, so a leaderboard can be read with its name but no entry page; its two
   * arguments come from the operation variables after and first, through NGPLeaderboard.after and
   * NGPLeaderboard.firstCopy.
   */
  private val nodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "moreEntries",
      type = NGPLeaderboardEntriesConnection.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          NGPLeaderboard.after
        ).value(
          CompiledVariable("after")
        ).build(),
        CompiledArgument.Builder(
          NGPLeaderboard.firstCopy
        ).value(
          CompiledVariable("first")
        ).build()
      )
    ).selections(
      entriesSelections
    ).build()
  )

  /**
   * Example: a __typename other than NGPLeaderboard matches no fragment, so only __typename is
   * read, and name and moreEntries stay absent.
   */
  private val leaderboardSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard",
      possibleTypes = listOf("NGPLeaderboard")
    ).selections(
      nodeSelections
    ).build()
  )

  /**
   * The root field is nullable, so a missing previous occurrence yields null; its one argument
   * binds Query.leaderboardNameAlt to the leaderboardName variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpLeaderboard_previousOccurrence",
      type = NGPLeaderboardOutcome.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Query.leaderboardNameAlt
        ).value(
          CompiledVariable("leaderboardName")
        ).build()
      )
    ).selections(
      leaderboardSelections
    ).build()
  )
}
