/*
 * Builds the selection tree for a query that looks up a leaderboard's previous occurrence by the
 * leaderboardName variable. It reads the leaderboard's name and its top entries, limited by the
 * maxEntries variable, so the operation must supply both variables. At each level, __typename is
 * read and a fragment is applied only when the concrete type matches. An outcome that is not an
 * NGPLeaderboard therefore yields just its __typename. The entry fields come from
 * LeaderboardEntriesSelections.__root, so editing that list changes the parsed shape of this query
 * too.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.LeaderboardEntriesSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardEntriesConnection
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.Query
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object LeaderboardTopEntriesPrevOccurrenceQuerySelections {
  private val entriesSelections: List<CompiledSelection> = run {
    val entriesFragment = LeaderboardEntriesSelections
    // __typename lets the parser check the concrete type before it applies the
    // NGPLeaderboard_EntriesConnection fragment, which reuses LeaderboardEntriesSelections.__root.
    listOf(CompiledField.Builder(
       "__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
       "NGPLeaderboard_EntriesConnection", listOf(
      "NGPLeaderboard_EntriesConnection")).selections(entriesFragment.__root).build())
  }

  /**
   * name is a non-null ID. topEntries is nullable, and its maxEntries argument is bound to the
   * operation variable rather than a fixed number.
   */
  private val leaderboardFields: List<CompiledSelection> = listOf(CompiledField.Builder(
     "name", GraphQLID.type.notNull()).build(),
      CompiledField.Builder(
     "topEntries", NGPLeaderboardEntriesConnection.type).arguments(listOf(
    CompiledArgument.Builder(
       NGPLeaderboard.maxEntries).value(CompiledVariable("maxEntries")).build())).selections(entriesSelections).build())

  /**
   * The NGPLeaderboard fragment wraps leaderboardFields, so name and topEntries are read only when
   * __typename is NGPLeaderboard.
   */
  private val leaderboardSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
     "__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(
     "NGPLeaderboard", listOf(
    "NGPLeaderboard")).selections(leaderboardFields).build())

  /**
   * The root argument is Query.leaderboardNameAlt, filled from the leaderboardName variable.
   * leaderboardSelections must already exist here, since initializers run in declaration order.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
     "ngpLeaderboard_previousOccurrence", NGPLeaderboardOutcome.type).arguments(listOf(
    CompiledArgument.Builder(
       Query.leaderboardNameAlt).value(CompiledVariable("leaderboardName")).build())).selections(leaderboardSelections).build())
}
