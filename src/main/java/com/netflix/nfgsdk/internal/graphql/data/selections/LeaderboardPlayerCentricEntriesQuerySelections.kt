/*
 * Defines the compiled selections for querying the current occurrence of a leaderboard. The
 * "ngpLeaderboard" field takes the "leaderboardName" variable, and for an NGPLeaderboard outcome
 * it reads the name and the player-centric entries, capped by "maxEntries". The structure matches
 * the previous-occurrence query; only the root field name and its argument definition differ. Each
 * list is assigned in init before the list that embeds it.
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

object LeaderboardPlayerCentricEntriesQuerySelections {
  private val entriesConnection: List<CompiledSelection>

  private val playerEntries: List<CompiledSelection>

  private val leaderboardFragment: List<CompiledSelection>

  val __root: List<CompiledSelection>

  init {
    val __typename = CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()

    // Entry details are delegated to LeaderboardEntriesSelections.__root and apply only to the
    // NGPLeaderboard_EntriesConnection type.
    entriesConnection = listOf(
      __typename,
      CompiledFragment.Builder(
        typeCondition = "NGPLeaderboard_EntriesConnection",
        possibleTypes = listOf("NGPLeaderboard_EntriesConnection")
      ).selections(
        selections = LeaderboardEntriesSelections.__root
      ).build()
    )

    // name is non-null, while playerCentricEntries may be null. Its size limit comes from the
    // "maxEntries" variable.
    playerEntries = listOf(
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

    // A separate __typename field lets the client check for the NGPLeaderboard type before reading
    // playerEntries.
    leaderboardFragment = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NGPLeaderboard",
        possibleTypes = listOf("NGPLeaderboard")
      ).selections(
        selections = playerEntries
      ).build()
    )

    // The nullable outcome is selected through Query.leaderboardName, bound to the operation's
    // "leaderboardName" variable.
    __root = listOf(
      CompiledField.Builder(
        name = "ngpLeaderboard",
        type = NGPLeaderboardOutcome.type
      ).arguments(
        listOf(
          CompiledArgument.Builder(
            Query.leaderboardName
          ).value(CompiledVariable("leaderboardName")).build()
        )
      ).selections(
        selections = leaderboardFragment
      ).build()
    )
  }
}
