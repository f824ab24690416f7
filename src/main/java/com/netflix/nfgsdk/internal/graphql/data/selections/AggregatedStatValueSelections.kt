/*
 * Describes, as an Apollo compiled selection tree, what the aggregated-stat query reads from
 * ngpStat_aggregatedStatValue. The field takes one argument bound to the aggregatedStatName
 * variable, and its result is read through __typename plus a shared stat-outcome fragment. The
 * private list is declared above __root because object properties initialize top to bottom, so
 * __root would otherwise pick up null.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Query
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.StatValueOutcome

public object GetAggregatedStatValueQuerySelections {
  /**
   * The fragment applies only when __typename names one of the three listed outcome types, so the
   * success type and both error types are read with the same fragment fields.
   */
  private val statValueOutcome: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPStat_StatValueOutcome",
      possibleTypes = listOf("NGPStat_StatValueSuccess",
      "NGPStat_UnknownStatDefinitionError", "NGPStat_StatValueNotFoundError")
    ).selections(
      selections = com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AggregatedStatOutcomeSelections.__root
    ).build(),
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpStat_aggregatedStatValue",
      type = StatValueOutcome.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Query.statDefinitionName
      ).value(
        CompiledVariable("aggregatedStatName")
      ).build()
      )
    ).selections(
      selections = statValueOutcome
    ).build()
  )
}
