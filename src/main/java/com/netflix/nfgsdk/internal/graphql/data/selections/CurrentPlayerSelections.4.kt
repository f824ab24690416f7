package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerAvatarFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerProfileFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerSocialFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.CurrentPlayerType
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipRecommendationType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerType
import com.netflix.nfgsdk.internal.graphql.data.type.RecommendationReason

object CurrentPlayerSelections {
    private val playerFragments: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.Companion.getType().notNull()
    ).build(), CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
    )
    .selections(PlayerFragmentSelections.getRoot())
    .build(), CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
    )
    .selections(PlayerProfileFragmentSelections.getRoot())
    .build(), CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
    )
    .selections(PlayerAvatarFragmentSelections.getRoot())
    .build(), CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
    )
    .selections(PlayerSocialFragmentSelections.getRoot())
    .build())

    private val playerFields: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "recommendationReason",
            type = RecommendationReason.Companion.getType().notNull()
    ).build(), CompiledField.Builder(
            name = "player",
            type = PlayerType.Companion.getType().notNull()
    )
    .selections(playerFragments)
    .build())

    private val friendshipFields: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "",
            type = IdType.Companion.getType().notNull()
    ).build(), CompiledField.Builder(
            name = "friendshipRecommendations",
            type = FriendshipRecommendationType.Companion.getType().notNull().list().notNull()
    )
    .selections(playerFields)
    .build())

    private val currentPlayerFragments: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.Companion.getType().notNull()
    ).build(), CompiledFragment.Builder(
            typeCondition = "NGPCurrentPlayer",
            possibleTypes = listOf("NGPCurrentPlayer")
    )
    .selections(friendshipFields)
    .build())

    private val currentPlayerFields: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "ngpCurrentPlayer",
            type = CurrentPlayerType.Companion.getType()
    )
    .selections(currentPlayerFragments)
    .build())

    @JvmStatic
    fun selections(): List<CompiledSelection> {
        return currentPlayerFields
    }
}
