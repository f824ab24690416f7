/*
 * Describes the response shape for a page of leaderboard entries as nested Apollo selection lists.
 * ngpLeaderboard takes leaderboardName, its NGPLeaderboard fragment selects name and moreEntries,
 * and moreEntries spreads the shared entries-connection fragment. The variables before, last and
 * leaderboardName are only named here; their values come from the operation's variables when
 * Apollo resolves the arguments. Lists are declared innermost first because object properties
 * initialize in declaration order, so a list that referenced a later one would see null.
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
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardEntriesConnection
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.Query

// Compiled selections for the "ngpLeaderboard" field and its paged entries.
object LeaderboardMoreEntriesBackwardQuerySelections {
    private val entriesFragmentSelections: List<CompiledSelection> = listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(), CompiledFragment.Builder(typeCondition = "NGPLeaderboard_EntriesConnection", possibleTypes = listOf("NGPLeaderboard_EntriesConnection")).selections(selections = LeaderboardEntriesSelections.__root).build())

    /**
     * Both arguments are bound to variables of the same names, so renaming either here also needs
     * the operation's variable definitions to match. name is notNull while moreEntries itself may
     * be null.
     */
    private val leaderboardEntryFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "name", type = GraphQLID.type.notNull()).build(), CompiledField.Builder(name = "moreEntries", type = NGPLeaderboardEntriesConnection.type).arguments(arguments = listOf(CompiledArgument.Builder(NGPLeaderboard.before).value(CompiledVariable("before")).build(), CompiledArgument.Builder(NGPLeaderboard.last).value(CompiledVariable("last")).build())).selections(selections = entriesFragmentSelections).build())

    private val leaderboardSelections: List<CompiledSelection> = listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(), CompiledFragment.Builder(typeCondition = "NGPLeaderboard", possibleTypes = listOf("NGPLeaderboard")).selections(selections = leaderboardEntryFields).build())

    /**
     * The child list pairs __typename with an NGPLeaderboard type condition. So name and
     * moreEntries are read only when the outcome's __typename is NGPLeaderboard; any other outcome
     * type yields just __typename.
     */
    private val leaderboardQuery: List<CompiledSelection> = listOf(CompiledField.Builder(name = "ngpLeaderboard", type = NGPLeaderboardOutcome.type).arguments(arguments = listOf(CompiledArgument.Builder(Query.leaderboardName).value(CompiledVariable("leaderboardName")).build())).selections(selections = leaderboardSelections).build())

    val __root: List<CompiledSelection> = leaderboardQuery
}
