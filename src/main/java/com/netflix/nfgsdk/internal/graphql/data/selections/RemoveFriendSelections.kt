/*
 * Defines the Apollo compiled selections for the ngpFriendship_removeFriend mutation field, which
 * is called with a single input variable. The result is resolved by __typename into one of three
 * fragments: a success carrying playerId, or one of two error types that each carry a nullable
 * description. The leaf lists are built first and nested into removeFriendSelections, which __root
 * wraps, and only __root is public.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledSelection

object RemoveFriendMutationSelections {
    private val playerIdSelections: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "playerId",
            type = com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID.type
        ).build()
    )

    /**
     * Same shape as removeFriendErrorSelections, but attached to the FriendshipNotFoundError
     * fragment, so each list can be changed on its own.
     */
    private val notFoundSelections: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "description",
            type = com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString.type
        ).build()
    )

    private val removeFriendErrorSelections: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "description",
            type = com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString.type
        ).build()
    )

    /**
     * __typename is selected beside the fragments, and each fragment matches a single type name.
     */
    private val removeFriendSelections: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "__typename",
            type = com.apollographql.apollo.api.CompiledNotNullType(com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString.type)
        ).build(),
        com.apollographql.apollo.api.CompiledFragment.Builder(
            typeCondition = "NGPFriendship_RemoveFriendSuccess",
            possibleTypes = listOf("NGPFriendship_RemoveFriendSuccess")
        ).selections(playerIdSelections).build(),
        com.apollographql.apollo.api.CompiledFragment.Builder(
            typeCondition = "NGPFriendship_FriendshipNotFoundError",
            possibleTypes = listOf("NGPFriendship_FriendshipNotFoundError")
        ).selections(notFoundSelections).build(),
        com.apollographql.apollo.api.CompiledFragment.Builder(
            typeCondition = "NGPFriendship_RemoveFriendError",
            possibleTypes = listOf("NGPFriendship_RemoveFriendError")
        ).selections(removeFriendErrorSelections).build()
    )

    /**
     * The field is declared non-null, and its only argument is bound to the input variable when
     * the mutation runs.
     */
    public val __root: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "ngpFriendship_removeFriend",
            type = com.apollographql.apollo.api.CompiledNotNullType(com.netflix.nfgsdk.internal.graphql.data.type.IFtlSession.type)
        ).arguments(listOf(
            com.apollographql.apollo.api.CompiledArgument.Builder(
                com.netflix.nfgsdk.internal.graphql.data.type.Mutation.inputArg5
            ).value(com.apollographql.apollo.api.CompiledVariable("input")).build()
        )).selections(removeFriendSelections).build()
    )
}
