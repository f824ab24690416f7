/*
 * Compiled selection tree for the current player's friend recommendations. It reads
 * ngpCurrentPlayer and then, for an NGPCurrentPlayer result, its id and a list of recommendations,
 * each with a reason and a player. Lists are declared from the innermost outward, so each one
 * exists before a later list captures it, and __root is the entry point. Every polymorphic level
 * selects __typename and gates its deeper fields behind a type-conditioned fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.SocialEvidenceFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.PlayerFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.PresenceFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.BlockFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPCurrentPlayerType
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipRecommendationType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerType
import com.netflix.nfgsdk.internal.graphql.data.type.RecommendationReason

object FriendshipRecommendedFriendsQuerySelections {
    /**
     * All four fragments target NGPPlayer only, so for that type the fields of PlayerFields,
     * PresenceFields, SocialEvidenceFields and BlockFields merge into one player, and any other
     * __typename yields only __typename. Reading this list initializes those four objects.
     */
    private val playerFragments: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
    ).build(), CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
    )
    .selections(PlayerFieldsSelections.__root)
    .build(), CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
    )
    .selections(PresenceFieldsSelections.__root)
    .build(), CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
    )
    .selections(SocialEvidenceFieldsSelections.__root)
    .build(), CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
    )
    .selections(BlockFieldsSelections.__root)
    .build())

    /**
     * recommendationReason and player are both non-null, so a recommendation missing either one
     * fails to parse.
     */
    private val playerFields: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "recommendationReason",
            type = RecommendationReason.type.notNull()
    ).build(), CompiledField.Builder(
            name = "player",
            type = PlayerType.type.notNull()
    )
    .selections(playerFragments)
    .build())

    /**
     * friendshipRecommendations is a non-null list of non-null entries: an empty list is valid,
     * but a null list or a null entry is not.
     */
    private val friendshipFields: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
    ).build(), CompiledField.Builder(
            name = "friendshipRecommendations",
            type = FriendshipRecommendationType.type.notNull().list().notNull()
    )
    .selections(playerFields)
    .build())

    private val currentPlayerFragments: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
    ).build(), CompiledFragment.Builder(
            typeCondition = "NGPCurrentPlayer",
            possibleTypes = listOf("NGPCurrentPlayer")
    )
    .selections(friendshipFields)
    .build())

    /**
     * ngpCurrentPlayer carries no notNull, so a response may hold null here.
     */
    private val currentPlayerFields: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "ngpCurrentPlayer",
            type = NGPCurrentPlayerType.type
    )
    .selections(currentPlayerFragments)
    .build())

    val __root: List<CompiledSelection> = currentPlayerFields
}
