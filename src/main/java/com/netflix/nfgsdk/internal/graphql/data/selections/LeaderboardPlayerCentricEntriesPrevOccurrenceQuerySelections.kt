/*
 * Defines the compiled selections for querying the previous occurrence of a leaderboard. The
 * "ngpLeaderboard_previousOccurrence" field takes the "leaderboardName" variable. When the outcome
 * is an NGPLeaderboard, it reads the leaderboard's name and its player-centric entries, limited by
 * the "maxEntries" variable. The lists are built innermost first in init: the connection, then the
 * leaderboard fields, then the outcome fragment, then __root. The entry fields come from the
 * shared LeaderboardEntriesSelections.__root, so changing that list changes this query too.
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
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardEntriesConnection
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.Query
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object LeaderboardPlayerCentricEntriesPrevOccurrenceQuerySelections {
  private val entriesConnection: List<CompiledSelection>

  private val leaderboard: List<CompiledSelection>

  private val leaderboardFragment: List<CompiledSelection>

  val __root: List<CompiledSelection>

  init {
    val __typename = CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()

    // The connection's fields apply only when its __typename is NGPLeaderboard_EntriesConnection.
    entriesConnection = listOf(
      __typename,
      CompiledFragment.Builder(
        typeCondition = "NGPLeaderboard_EntriesConnection",
        possibleTypes = listOf("NGPLeaderboard_EntriesConnection")
      ).selections(
        selections = LeaderboardEntriesSelections.__root
      ).build()
    )

    // playerCentricEntries is nullable and bound to the "maxEntries" variable through the
    // NGPLeaderboard.maxEntries argument definition.
    leaderboard = listOf(
      CompiledField.Builder(
        name = "name",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "playerCentricEntries",
        type = NGPLeaderboardEntriesConnection.type
      ).arguments(
        listOf(
          CompiledArgument.Builder(
            NGPLeaderboard.maxEntries
          ).value(CompiledVariable("maxEntries")).build()
        )
      ).selections(
        selections = entriesConnection
      ).build()
    )

    // Builds its own __typename field rather than reusing the local one. Only the NGPLeaderboard
    // outcome type gets further fields.
    leaderboardFragment = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NGPLeaderboard",
        possibleTypes = listOf("NGPLeaderboard")
      ).selections(
        selections = leaderboard
      ).build()
    )

    // Binds Query.leaderboardNameAlt, whereas the current-occurrence query binds
    // Query.leaderboardName. Both read the same "leaderboardName" variable.
    __root = listOf(
      CompiledField.Builder(
        name = "ngpLeaderboard_previousOccurrence",
        type = NGPLeaderboardOutcome.type
      ).arguments(
        listOf(
          CompiledArgument.Builder(
            Query.leaderboardNameAlt
          ).value(CompiledVariable("leaderboardName")).build()
        )
      ).selections(
        selections = leaderboardFragment
      ).build()
    )
  }
}
