/*
 * Describes how an aggregated stat outcome is selected when its result can be one of three
 * concrete types. The returned __typename decides which inline fragment applies: a success yields
 * the stat definition name and its integer value, while the unknown-definition and not-found
 * errors yield only their __typename. The three field lists are built first and then placed under
 * their fragments in statValueSelections, which __root exposes.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object AggregatedStatOutcomeSelections {
    /**
     * Both fields are non-null, so a success result always carries a name and an integer value.
     */
    private val statValueFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "statDefinitionName",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "aggregatedStatValueAsInt",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * Same content as notFoundFields; each fragment lists one possible type, so a given result
     * matches only one of the two error fragments.
     */
    private val unknownStatDefinitionFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    private val notFoundFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    // One inline fragment per concrete stat value result type
    private val statValueSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPStat_StatValueSuccess",
            possibleTypes = listOf("NGPStat_StatValueSuccess")
        ).selections(
            selections = statValueFields
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPStat_UnknownStatDefinitionError",
            possibleTypes = listOf("NGPStat_UnknownStatDefinitionError")
        ).selections(
            selections = unknownStatDefinitionFields
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPStat_StatValueNotFoundError",
            possibleTypes = listOf("NGPStat_StatValueNotFoundError")
        ).selections(
            selections = notFoundFields
        ).build()
    )

    /**
     * For example, a result typed NGPStat_StatValueNotFoundError matches only the third fragment
     * and so returns just its __typename.
     */
    val __root: List<CompiledSelection> = statValueSelections
}
