/*
 * Builds the compiled selection tree for ngpLeaderboard_previousOccurrence, which is called with
 * the leaderboardName variable and returns an NGPLeaderboardOutcome. Only when that result's
 * __typename is NGPLeaderboard are its name, totalPlayerEntries and recurringState selected.
 * Inside recurringState, the entries come from the shared RecurringStateEntriesSelections fragment
 * when the type is NGPLeaderboard_RecurringState. Lists are declared child first because Kotlin
 * initialises object properties in order.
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
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.Query
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardRecurringStateType

/**
 * Compiled selection set for the ngpLeaderboard_previousOccurrence field.
 */
public object LeaderboardInfoPrevOccurrenceQuerySelections {
  private val recurringStateFragments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard_RecurringState",
      possibleTypes = listOf(
        "NGPLeaderboard_RecurringState"
      ),
    ).selections(RecurringStateEntriesSelections.__root)
    .build()
  )

  /**
   * name is a non-null ID, while totalPlayerEntries and recurringState are nullable, so a
   * leaderboard with no recurring state still yields its name.
   */
  private val leaderboardFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLID.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "totalPlayerEntries",
      type = GraphQLInt.type,
    ).build(),
    CompiledField.Builder(
      name = "recurringState",
      type = NGPLeaderboardRecurringStateType.type,
    )
    .selections(recurringStateFragments)
    .build()
  )

  private val leaderboardFragments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard",
      possibleTypes = listOf(
        "NGPLeaderboard"
      ),
    ).selections(leaderboardFields)
    .build()
  )

  /**
   * The argument is bound by name to the operation variable leaderboardName at execution time, so
   * renaming either side breaks the binding; its definition comes from Query.leaderboardNameAlt.
   */
  private val previousOccurrenceField: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpLeaderboard_previousOccurrence",
      type = NGPLeaderboardOutcome.type,
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Query.leaderboardNameAlt
      ).value(CompiledVariable("leaderboardName")).build(),
    ))
    .selections(leaderboardFragments)
    .build()
  )

  val __root: List<CompiledSelection> = previousOccurrenceField
}
