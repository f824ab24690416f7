package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntriesConnectionSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardEntriesConnectionResult
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardResult
import com.netflix.nfgsdk.internal.graphql.data.type.Query

/** Compiled selection set of the ngpLeaderboard field, paging through moreEntries. */
object LeaderboardMoreEntriesSelections {
    /**
     * The entry fields come from the shared LeaderboardEntriesConnectionSelections, which is read
     * while this object initializes. __typename decides whether the
     * NGPLeaderboard_EntriesConnection fragment applies.
     */
    private val entriesConnectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPLeaderboard_EntriesConnection",
            possibleTypes = listOf("NGPLeaderboard_EntriesConnection")
        ).selections(LeaderboardEntriesConnectionSelections.selections()).build()
    )

    /**
     * moreEntries pages forward, with after as the cursor to continue from and first as the page
     * size. Both are bound from variables of the same names, and the result may be null.
     */
    private val leaderboardDetailSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "moreEntries",
            type = NGPLeaderboardEntriesConnectionResult.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                NGPLeaderboard.moreEntriesAfter
            ).value(CompiledVariable("after")).build(),
            CompiledArgument.Builder(
                NGPLeaderboard.moreEntriesFirst
            ).value(CompiledVariable("first")).build()
        )
        ).selections(entriesConnectionSelections).build()
    )

    /**
     * The leaderboard fields are read only when __typename is NGPLeaderboard.
     */
    private val leaderboardFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPLeaderboard",
            possibleTypes = listOf("NGPLeaderboard")
        ).selections(leaderboardDetailSelections).build()
    )

    /**
     * The leaderboard is looked up by the leaderboardName variable, and the result may be null.
     */
    private val ngpLeaderboardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpLeaderboard",
            type = NGPLeaderboardResult.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                Query.ngpLeaderboardLeaderboardName
            ).value(CompiledVariable("leaderboardName")).build()
        )
        ).selections(leaderboardFragmentSelections).build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> {
        return ngpLeaderboardSelections
    }
}
