package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntriesFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntriesConnection
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardName
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardResult
import com.netflix.nfgsdk.internal.graphql.data.type.Query

// Compiled selections for the "ngpLeaderboard" field and its paged entries.
object LeaderboardSelections {
    /**
     * The entries fragment is matched only when __typename is "NGPLeaderboard_EntriesConnection".
     * Any other connection type yields just the typename.
     */
    private val entriesFragmentSelections: List<CompiledSelection> = listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(), CompiledFragment.Builder(typeCondition = "NGPLeaderboard_EntriesConnection", possibleTypes = listOf("NGPLeaderboard_EntriesConnection")).selections(selections = LeaderboardEntriesFragmentSelections.selections()).build())

    /**
     * moreEntries takes cursor-style paging variables, "before" and "last", passed straight from
     * the operation. "name" is non-null, but moreEntries itself may come back null.
     */
    private val leaderboardEntryFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "name", type = LeaderboardName.type.notNull()).build(), CompiledField.Builder(name = "moreEntries", type = LeaderboardEntriesConnection.type).arguments(arguments = listOf(CompiledArgument.Builder(Leaderboard.moreEntriesBefore).value(CompiledVariable("before")).build(), CompiledArgument.Builder(Leaderboard.moreEntriesLast).value(CompiledVariable("last")).build())).selections(selections = entriesFragmentSelections).build())

    /**
     * Entry fields are read only when the result's __typename is "NGPLeaderboard". Other result
     * types carry only __typename.
     */
    private val leaderboardSelections: List<CompiledSelection> = listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(), CompiledFragment.Builder(typeCondition = "NGPLeaderboard", possibleTypes = listOf("NGPLeaderboard")).selections(selections = leaderboardEntryFields).build())

    /**
     * Outermost field, selected by the "leaderboardName" variable. The lists it nests are declared
     * above it so they are initialized before this one is built.
     */
    private val leaderboardQuery: List<CompiledSelection> = listOf(CompiledField.Builder(name = "ngpLeaderboard", type = LeaderboardResult.type).arguments(arguments = listOf(CompiledArgument.Builder(Query.ngpLeaderboardName).value(CompiledVariable("leaderboardName")).build())).selections(selections = leaderboardSelections).build())

    @JvmStatic
    fun selections(): List<CompiledSelection> = leaderboardQuery
}
