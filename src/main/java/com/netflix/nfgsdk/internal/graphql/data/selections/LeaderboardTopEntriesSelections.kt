/*
 * Describes, as Apollo compiled selections, an ngpLeaderboard query that reads a leaderboard's
 * topEntries, capped by a maxEntries variable. It matches the forward-paging selections except for
 * the entries field and its argument. __typename picks NGPLeaderboard, then
 * NGPLeaderboard_EntriesConnection, whose fields come from the shared
 * LeaderboardEntriesSelections.__root, so changing that list changes both queries.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.LeaderboardEntriesSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.BasicNetwork
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.Query

/** Compiled selection set of the ngpLeaderboard field, reading topEntries. */
object LeaderboardTopEntriesQuerySelections {
    /**
     * __typename is selected ahead of the fragment so the parser can tell whether the nullable
     * topEntries value is an entries connection; any other type yields no entry fields.
     */
    private val entriesConnectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPLeaderboard_EntriesConnection",
            possibleTypes = listOf("NGPLeaderboard_EntriesConnection")
        ).selections(LeaderboardEntriesSelections.__root).build()
    )

    /**
     * name is a non-null ID; topEntries takes only NGPLeaderboard.maxEntries, bound to the
     * variable maxEntries, and has no cursor argument, unlike moreEntries.
     */
    private val topEntriesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "topEntries",
            type = BasicNetwork.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                NGPLeaderboard.maxEntries
            ).value(CompiledVariable("maxEntries")).build()
        )
        ).selections(entriesConnectionSelections).build()
    )

    /**
     * Only an NGPLeaderboard outcome has its name and topEntries read.
     */
    private val leaderboardFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder (
            typeCondition = "NGPLeaderboard",
            possibleTypes = listOf("NGPLeaderboard")
        ).selections(topEntriesSelections).build()
    )

    /**
     * Root field, nullable, with leaderboardName bound from the operation variable of the same
     * name; __root below exposes this list.
     */
    private val ngpLeaderboardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpLeaderboard",
            type = NGPLeaderboardOutcome.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                Query.leaderboardName
            ).value(CompiledVariable("leaderboardName")).build()
        )
        ).selections(leaderboardFragmentSelections).build()
    )

    val __root: List<CompiledSelection> = ngpLeaderboardSelections
}
