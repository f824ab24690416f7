/*
 * Describes the nested selection set of a query for a leaderboard's previous occurrence, built
 * from the inside out. The root field takes the leaderboardName variable and selects __typename
 * plus an NGPLeaderboard inline fragment. That fragment selects name and moreEntries, and the
 * paging of moreEntries comes from the before and last variables. moreEntries in turn selects
 * __typename plus the shared LeaderboardEntries selections on the connection type. Each list is
 * declared above the list that uses it, because the object initializes its properties in order, so
 * moving one lower would reach a property that is not yet set.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.LeaderboardEntriesSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardEntriesConnection
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.Query

object LeaderboardMoreEntriesBackwardPrevOccurrenceQuerySelections {
    /**
     * These are the selections inside moreEntries; the shared entry fields apply only when the
     * connection's __typename is NGPLeaderboard_EntriesConnection.
     */
    private val entriesConnectionSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "NGPLeaderboard_EntriesConnection",
                possibleTypes = listOf("NGPLeaderboard_EntriesConnection"),
            ).selections(
                selections = LeaderboardEntriesSelections.__root,
            ).build(),
        )

    /**
     * Both moreEntries arguments are bound to variables, so the page boundary and size are chosen
     * per request. moreEntries itself is nullable, while name is a non-null ID.
     */
    private val leaderboardSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "name",
                type = GraphQLID.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "moreEntries",
                type = NGPLeaderboardEntriesConnection.type,
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        definition = NGPLeaderboard.before,
                    ).value(
                        value = CompiledVariable(
                            name = "before",
                        ),
                    ).build(),
                    CompiledArgument.Builder(
                        definition = NGPLeaderboard.last,
                    ).value(
                        value = CompiledVariable(
                            name = "last",
                        ),
                    ).build(),
                ),
            ).selections(
                selections = entriesConnectionSelections,
            ).build(),
        )

    /**
     * __typename is selected next to the fragment so a response can tell whether the outcome is an
     * NGPLeaderboard and whether the fragment's fields apply.
     */
    private val previousOccurrenceSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "NGPLeaderboard",
                possibleTypes = listOf("NGPLeaderboard"),
            ).selections(
                selections = leaderboardSelections,
            ).build(),
        )

    /**
     * The root field is nullable, and its single argument takes its value from the leaderboardName
     * variable.
     */
    private val rootSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "ngpLeaderboard_previousOccurrence",
                type = NGPLeaderboardOutcome.type,
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        definition = Query.leaderboardNameAlt,
                    ).value(
                        value = CompiledVariable(
                            name = "leaderboardName",
                        ),
                    ).build(),
                ),
            ).selections(
                selections = previousOccurrenceSelections,
            ).build(),
        )

    val __root: List<CompiledSelection> = rootSelections
}
