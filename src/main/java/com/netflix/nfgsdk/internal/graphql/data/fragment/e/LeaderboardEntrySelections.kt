package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.IntTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPlayerTypes
import com.netflix.nfgsdk.internal.graphql.data.type.StringTypes

public object LeaderboardEntrySelections {
    /**
     * The player is selected through an NGPPlayer inline fragment, so a player whose __typename
     * differs gets only __typename. Reading NgpPlayerSelections here initializes that object
     * first.
     */
    private val playerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringTypes.string.type().notNull()).build(),
        CompiledFragment.Builder(typeCondition = "NGPPlayer", possibleTypes = listOf("NGPPlayer"))
            .selections(NgpPlayerSelections.getSelections())
            .build()
    )

    /**
     * All four fields are declared non-null, so a null in position, rank, statValueAsInt or player
     * invalidates the whole entry rather than one field.
     */
    private val statsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "position", type = IntTypes.int.type().notNull()).build(),
        CompiledField.Builder(name = "rank", type = IntTypes.int.type().notNull()).build(),
        CompiledField.Builder(name = "statValueAsInt", type = IntTypes.int.type().notNull()).build(),
        CompiledField.Builder(name = "player", type = NgpPlayerTypes.ngpPlayer.type().notNull())
            .selections(playerSelections)
            .build()
    )

    @JvmStatic
    public fun getSelections(): List<CompiledSelection> = statsSelections
}
