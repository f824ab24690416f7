package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledSelection

object LeaderboardPreviousOccurrenceSelections {
    private val entrySelections: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "__typename",
            type = com.apollographql.apollo.api.CompiledNotNullType(com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString.type)
        ).build(),
        com.apollographql.apollo.api.CompiledFragment.Builder(
            typeCondition = "NGPLeaderboard_Entry",
            possibleTypes = listOf("NGPLeaderboard_Entry")
        ).selections(com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntryFragmentSelections.root).build()
    )

    private val leaderboardFields: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "name",
            type = com.apollographql.apollo.api.CompiledNotNullType(com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID.type)
        ).build(),
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "currentPlayerEntry",
            type = com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntry.type
        ).selections(entrySelections).build()
    )

    private val leaderboardSelections: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "__typename",
            type = com.apollographql.apollo.api.CompiledNotNullType(com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString.type)
        ).build(),
        com.apollographql.apollo.api.CompiledFragment.Builder(
            typeCondition = "NGPLeaderboard",
            possibleTypes = listOf("NGPLeaderboard")
        ).selections(leaderboardFields).build()
    )

    @JvmStatic
    public val previousOccurrenceSelections: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "ngpLeaderboard_previousOccurrence",
            type = com.netflix.nfgsdk.internal.graphql.data.type.Leaderboard.type
        ).arguments(listOf(
            com.apollographql.apollo.api.CompiledArgument.Builder(
                com.netflix.nfgsdk.internal.graphql.data.type.Query.previousOccurrenceLeaderboardNameArgument
            ).value(com.apollographql.apollo.api.CompiledVariable("leaderboardName")).build()
        )).selections(leaderboardSelections).build()
    )
}
