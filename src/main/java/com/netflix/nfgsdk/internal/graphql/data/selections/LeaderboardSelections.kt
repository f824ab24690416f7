package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.LeaderboardEntrySelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.Authenticator
import com.netflix.nfgsdk.internal.graphql.data.type.Query

/**
 * Builds the compiled selection tree for the query that reads the current player's leaderboard
 * entry. The root ngpLeaderboard field is nullable and takes the leaderboardName variable. Its
 * NGPLeaderboard fragment reads a non-null name and a nullable currentPlayerEntry. That entry's
 * NGPLeaderboard_Entry fragment reuses LeaderboardEntrySelections.__root, so that object's list is
 * read while this one initializes.
 */
object LeaderboardCurrentPlayerEntryQuerySelections {
    /**
     * The entry fields come from the shared LeaderboardEntrySelections list, so any change to that
     * list also changes what this query selects.
     */
    private val entrySelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPLeaderboard_Entry",
            possibleTypes = listOf("NGPLeaderboard_Entry")
        )
            .selections(selections = LeaderboardEntrySelections.__root)
            .build()
    )

    /**
     * currentPlayerEntry has no notNull, so the parsed leaderboard may carry a null entry even
     * when name is present.
     */
    private val leaderboardFields = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "currentPlayerEntry",
            type = Authenticator.type
        )
            .selections(selections = entrySelections)
            .build()
    )

    private val leaderboardFragments = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPLeaderboard",
            possibleTypes = listOf("NGPLeaderboard")
        )
            .selections(selections = leaderboardFields)
            .build()
    )

    /**
     * The variable is passed directly as the argument value, unlike an object argument that wraps
     * variables in a map. The operation must declare leaderboardName.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpLeaderboard",
            type = NGPLeaderboard.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        definition = Query.leaderboardName
                    )
                        .value(value = CompiledVariable(name = "leaderboardName"))
                        .build()
                )
            )
            .selections(selections = leaderboardFragments)
            .build()
    )
}
