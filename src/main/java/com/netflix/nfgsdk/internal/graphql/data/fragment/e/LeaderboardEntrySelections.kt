/*
 * Declares what is read for one leaderboard entry: three required integers and a required player.
 * The player's details come from PublicUserSelections.__root, and only when its __typename is
 * "NGPPlayer".
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

public object LeaderboardEntrySelections {
    /**
     * __typename is selected so the fragment can be matched; a player of any other type yields
     * only its type name.
     */
    private val playerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "NGPPlayer", possibleTypes = listOf("NGPPlayer"))
            .selections(PublicUserSelections.__root)
            .build()
    )

    /**
     * All four fields are declared notNull, so the model expects a value for each one.
     */
    private val statsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "position", type = GraphQLInt.type.notNull()).build(),
        CompiledField.Builder(name = "rank", type = GraphQLInt.type.notNull()).build(),
        CompiledField.Builder(name = "statValueAsInt", type = GraphQLInt.type.notNull()).build(),
        CompiledField.Builder(name = "player", type = PlayerType.type.notNull())
            .selections(playerSelections)
            .build()
    )

    public val __root: List<CompiledSelection> = statsSelections
}
