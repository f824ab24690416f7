package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntriesFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardName
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard_EntriesConnection
import com.netflix.nfgsdk.internal.graphql.data.type.PreviousOccurrenceResult
import com.netflix.nfgsdk.internal.graphql.data.type.Query

/**
 * Field tree for the previous-occurrence leaderboard query, matching the shape
 * LeaderboardMetricsAdapters reads.
 */
object LeaderboardEntriesSelections {
    /**
     * The connection's own fields come from the shared entries fragment and apply only when
     * __typename is NGPLeaderboard_EntriesConnection.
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
                selections = LeaderboardEntriesFragmentSelections.selections(),
            ).build(),
        )

    /**
     * name is non-null. moreEntries is nullable and paged backwards through the "before" and
     * "last" variables.
     */
    private val leaderboardSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "name",
                type = LeaderboardName.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "moreEntries",
                type = NGPLeaderboard_EntriesConnection.type,
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        definition = NGPLeaderboard.beforeArgument,
                    ).value(
                        value = CompiledVariable(
                            name = "before",
                        ),
                    ).build(),
                    CompiledArgument.Builder(
                        definition = NGPLeaderboard.lastArgument,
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
     * Only NGPLeaderboard results carry name and moreEntries. Any other typename yields only
     * __typename, which matches the possibleTypes check in LeaderboardAdapter.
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
     * The root field is nullable and takes its leaderboard from the "leaderboardName" variable.
     */
    private val rootSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "ngpLeaderboard_previousOccurrence",
                type = PreviousOccurrenceResult.type,
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        definition = Query.leaderboardNameArgument,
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

    fun selections(): List<CompiledSelection> = rootSelections
}
