/*
 * Compiled selection tree for the current player's entry on a leaderboard's previous occurrence.
 * __root calls ngpLeaderboard_previousOccurrence with the leaderboardName variable. When the
 * result's __typename is NGPLeaderboard it reads name and currentPlayerEntry, and when that entry
 * is an NGPLeaderboard_Entry the LeaderboardEntrySelections fields are merged in. Lists are
 * declared innermost first, so each one is set before its parent captures it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledSelection

object LeaderboardCurrentPlayerEntryPrevOccurrenceQuerySelections {
    /**
     * An entry of any type other than NGPLeaderboard_Entry parses with only __typename.
     */
    private val entrySelections: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "__typename",
            type = com.apollographql.apollo.api.CompiledNotNullType(com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString.type)
        ).build(),
        com.apollographql.apollo.api.CompiledFragment.Builder(
            typeCondition = "NGPLeaderboard_Entry",
            possibleTypes = listOf("NGPLeaderboard_Entry")
        ).selections(com.netflix.nfgsdk.internal.graphql.data.fragment.e.LeaderboardEntrySelections.__root).build()
    )

    /**
     * name is non-null, while currentPlayerEntry is nullable, so a leaderboard with no entry for
     * the player is valid data.
     */
    private val leaderboardFields: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "name",
            type = com.apollographql.apollo.api.CompiledNotNullType(com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID.type)
        ).build(),
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "currentPlayerEntry",
            type = com.netflix.nfgsdk.internal.graphql.data.type.Authenticator.type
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

    /**
     * The argument definition is Query.leaderboardNameAlt, but its value is bound to the variable
     * named leaderboardName, which the enclosing operation must declare.
     */
    val __root: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "ngpLeaderboard_previousOccurrence",
            type = com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardOutcome.type
        ).arguments(listOf(
            com.apollographql.apollo.api.CompiledArgument.Builder(
                com.netflix.nfgsdk.internal.graphql.data.type.Query.leaderboardNameAlt
            ).value(com.apollographql.apollo.api.CompiledVariable("leaderboardName")).build()
        )).selections(leaderboardSelections).build()
    )
}
