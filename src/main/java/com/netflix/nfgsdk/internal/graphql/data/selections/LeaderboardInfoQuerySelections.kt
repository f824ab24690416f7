/*
 * Describes the response shape of the ngpLeaderboard query for one leaderboard, chosen by the
 * leaderboardName variable. The root field nests an inline fragment on NGPLeaderboard. That
 * fragment's recurringState field nests a further fragment on NGPLeaderboard_RecurringState, which
 * reuses the shared RecurringStateEntriesSelections list. The properties are declared innermost
 * first, because Kotlin initializes object properties from top to bottom and each outer list reads
 * the inner ones as it is built.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.RecurringStateEntriesSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardRecurringStateType
import com.netflix.nfgsdk.internal.graphql.data.type.Query

object LeaderboardInfoQuerySelections {
  /**
   * The recurring-state fields come from RecurringStateEntriesSelections instead of being listed
   * here, so a change there also changes this query's shape. They apply only when __typename is
   * NGPLeaderboard_RecurringState.
   */
  private val recurringStateSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "NGPLeaderboard_RecurringState",
          possibleTypes = listOf("NGPLeaderboard_RecurringState")
      ).selections(
          selections = RecurringStateEntriesSelections.__root
      ).build()
  )

  /**
   * Only name is declared non-null. totalPlayerEntries and recurringState are nullable, so a
   * leaderboard may come back with no count, no recurring state, or neither.
   */
  private val leaderboardFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "name",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "totalPlayerEntries",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "recurringState",
          type = NGPLeaderboardRecurringStateType.type
      ).selections(
          selections = recurringStateSelections
      ).build()
  )

  private val leaderboardFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "NGPLeaderboard",
          possibleTypes = listOf("NGPLeaderboard")
      ).selections(
          selections = leaderboardFields
      ).build()
  )

  /**
   * ngpLeaderboard has a nullable type, so the response may hold null here; in that case none of
   * the nested selections apply.
   */
  private val ngpLeaderboardSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "ngpLeaderboard",
      type = NGPLeaderboard.type
  ).arguments(
      listOf(CompiledArgument.Builder(
          Query.leaderboardName
      ).value(CompiledVariable(
          name = "leaderboardName"
      )).build())
  ).selections(
      selections = leaderboardFragmentSelections
  ).build())

  val __root: List<CompiledSelection> = ngpLeaderboardSelections
}
