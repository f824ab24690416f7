package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntriesFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardArguments
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntriesConnectionType
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardType
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Builds the selection tree for the current leaderboard query. It has the same shape as the
 * previous-occurrence query but uses the ngpLeaderboard root field and its own argument
 * definition.
 */
object LeaderboardSelections {
  private val entriesConnection: List<CompiledSelection>

  private val playerEntries: List<CompiledSelection>

  private val leaderboardFragment: List<CompiledSelection>

  @JvmStatic
  val leaderboard: List<CompiledSelection>

  init {
    val __typename = CompiledField.Builder(
      name = "__typename",
      type = StringType.Companion.type().notNull()
    ).build()

    // The __typename field is selected next to the fragment so the parser can check the concrete
    // type. Without it the fragment's fields could not be matched.
    entriesConnection = listOf(
      __typename,
      CompiledFragment.Builder(
        typeCondition = "NGPLeaderboard_EntriesConnection",
        possibleTypes = listOf("NGPLeaderboard_EntriesConnection")
      ).selections(
        selections = LeaderboardEntriesFragmentSelections.root()
      ).build()
    )

    // maxEntries is not fixed here. It binds to the operation variable of that name and limits the
    // player-centric entries.
    playerEntries = listOf(
      CompiledField.Builder(
        name = "name",
        type = IdType.Companion.type().notNull()
      ).build(),
      CompiledField.Builder(
        name = "playerCentricEntries",
        type = LeaderboardEntriesConnectionType.Companion.type()
      ).arguments(
        listOf(
          CompiledArgument.Builder(
            LeaderboardArguments.Companion.playerCentricEntriesMaxEntries()
          ).value(CompiledVariable("maxEntries")).build()
        )
      ).selections(
        selections = entriesConnection
      ).build()
    )

    // Each level is assigned before the list that nests it, so the order of these assignments must
    // be kept.
    leaderboardFragment = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringType.Companion.type().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NGPLeaderboard",
        possibleTypes = listOf("NGPLeaderboard")
      ).selections(
        selections = playerEntries
      ).build()
    )

    // The root field is nullable, so an absent leaderboard produces null data instead of a parse
    // failure.
    leaderboard = listOf(
      CompiledField.Builder(
        name = "ngpLeaderboard",
        type = LeaderboardType.Companion.type()
      ).arguments(
        listOf(
          CompiledArgument.Builder(
            QueryArguments.Companion.ngpLeaderboardLeaderboardName()
          ).value(CompiledVariable("leaderboardName")).build()
        )
      ).selections(
        selections = leaderboardFragment
      ).build()
    )
  }
}
