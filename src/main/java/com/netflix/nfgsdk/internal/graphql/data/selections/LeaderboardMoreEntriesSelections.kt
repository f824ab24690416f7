/*
 * Describes, as Apollo compiled selections, an ngpLeaderboard query that pages forward through a
 * leaderboard's moreEntries. The outcome is first narrowed by __typename to NGPLeaderboard. The
 * entries connection is then narrowed again, and its fields come from the shared
 * LeaderboardEntriesSelections.__root, the same list the top-entries selections use. Lists are
 * initialized in declaration order, each from those above it.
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

/** Compiled selection set of the ngpLeaderboard field, paging through moreEntries. */
object LeaderboardMoreEntriesForwardQuerySelections {
    /**
     * A __typename other than NGPLeaderboard_EntriesConnection reads no entry fields, only
     * __typename itself.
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
     * moreEntries is nullable and takes two arguments bound to the variables after and first; the
     * NGPLeaderboard.firstCopy definition is paired with the variable first, so any renaming must
     * keep the variable names the operation declares.
     */
    private val leaderboardDetailSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "moreEntries",
            type = BasicNetwork.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                NGPLeaderboard.after
            ).value(CompiledVariable("after")).build(),
            CompiledArgument.Builder(
                NGPLeaderboard.firstCopy
            ).value(CompiledVariable("first")).build()
        )
        ).selections(entriesConnectionSelections).build()
    )

    /**
     * If ngpLeaderboard resolves to any type other than NGPLeaderboard, name and moreEntries are
     * not read.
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
     * ngpLeaderboard is nullable and selected by the leaderboardName variable.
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
