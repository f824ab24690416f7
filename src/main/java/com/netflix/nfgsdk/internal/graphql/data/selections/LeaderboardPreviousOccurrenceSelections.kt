package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntriesSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard_EntriesConnection
import com.netflix.nfgsdk.internal.graphql.data.type.PreviousOccurrenceResult
import com.netflix.nfgsdk.internal.graphql.data.type.Query

/**
 * Selection tree for ngpLeaderboard_previousOccurrence. Each private list sits above the list that
 * uses it because object properties initialise top to bottom. Moving one below its user would pass
 * null into the builder.
 */
object LeaderboardPreviousOccurrenceSelections {
  /**
   * __typename is requested beside the fragment so the parser can tell whether the
   * NGPLeaderboard_EntriesConnection fields apply.
   */
  private val entriesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard_EntriesConnection",
      possibleTypes = listOf("NGPLeaderboard_EntriesConnection")
    ).selections(
      LeaderboardEntriesSelections.root
    ).build()
  )

  /**
   * moreEntries is nullable. Its arguments are bound by name to the "after" and "first" variables,
   * so renaming either string breaks paging.
   */
  private val nodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "moreEntries",
      type = NGPLeaderboard_EntriesConnection.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          NGPLeaderboard.moreEntriesAfter
        ).value(
          CompiledVariable("after")
        ).build(),
        CompiledArgument.Builder(
          NGPLeaderboard.moreEntriesFirst
        ).value(
          CompiledVariable("first")
        ).build()
      )
    ).selections(
      entriesSelections
    ).build()
  )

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
   * The root field is nullable, so callers must handle a null previous occurrence.
   */
  @JvmStatic
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpLeaderboard_previousOccurrence",
      type = PreviousOccurrenceResult.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Query.previousOccurrenceLeaderboardName
        ).value(
          CompiledVariable("leaderboardName")
        ).build()
      )
    ).selections(
      leaderboardSelections
    ).build()
  )
}
