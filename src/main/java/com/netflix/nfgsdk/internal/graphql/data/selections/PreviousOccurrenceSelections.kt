package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntriesSelections
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntriesConnectionType
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardType
import com.netflix.nfgsdk.internal.graphql.data.type.NameScalar
import com.netflix.nfgsdk.internal.graphql.data.type.PreviousOccurrenceResultType
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar

object PreviousOccurrenceSelections {
  /**
   * Declared before leaderboardFields because object properties initialize top to bottom. Moving
   * it lower would hand a null list to selections().
   */
  private val entriesSelections: List<CompiledSelection> = run {
    val entriesFragment = LeaderboardEntriesSelections
    // __typename lets the parser check the concrete type before it applies the
    // NGPLeaderboard_EntriesConnection fragment, which reuses LeaderboardEntriesSelections.root.
    listOf(CompiledField.Builder(
       "__typename", StringScalar.type.notNull()).build(),
        CompiledFragment.Builder(
       "NGPLeaderboard_EntriesConnection", listOf(
      "NGPLeaderboard_EntriesConnection")).selections(entriesFragment.root).build())
  }

  /**
   * topEntries takes its size from the maxEntries operation variable. Its connection is nullable
   * while name is not.
   */
  private val leaderboardFields: List<CompiledSelection> = listOf(CompiledField.Builder(
     "name", NameScalar.type.notNull()).build(),
      CompiledField.Builder(
     "topEntries", LeaderboardEntriesConnectionType.type).arguments(listOf(
    CompiledArgument.Builder(
       LeaderboardType.topEntriesArgument).value(CompiledVariable("maxEntries")).build())).selections(entriesSelections).build())

  private val leaderboardSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
     "__typename", StringScalar.type.notNull()).build(),
      CompiledFragment.Builder(
     "NGPLeaderboard", listOf(
    "NGPLeaderboard")).selections(leaderboardFields).build())

  /**
   * The root field is nullable and keyed by the leaderboardName variable, so a missing previous
   * occurrence yields null rather than an error.
   */
  @JvmStatic
  public val root: List<CompiledSelection> = listOf(CompiledField.Builder(
     "ngpLeaderboard_previousOccurrence", PreviousOccurrenceResultType.type).arguments(listOf(
    CompiledArgument.Builder(
       QueryType.previousOccurrenceArgument).value(CompiledVariable("leaderboardName")).build())).selections(leaderboardSelections).build())
}
