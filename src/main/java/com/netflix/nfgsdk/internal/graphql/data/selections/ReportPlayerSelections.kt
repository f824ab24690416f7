/*
 * Describes the Apollo selections for the submitGameModerationRequest mutation field, which takes
 * its request argument from the input variable. The non-null result carries __typename and, when
 * that equals GameModerationResponse, the nullable isSuccess flag. The two private lists are
 * nested into __root, the only public member.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledSelection

object NgpFriendshipReportPlayerMutationSelections {
    private val isSuccessFields: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "isSuccess",
            type = com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean.type
        ).build()
    )

    private val responseSelections: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "__typename",
            type = com.apollographql.apollo.api.CompiledNotNullType(com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString.type)
        ).build(),
        com.apollographql.apollo.api.CompiledFragment.Builder(
            typeCondition = "GameModerationResponse",
            possibleTypes = listOf("GameModerationResponse")
        ).selections(isSuccessFields).build()
    )

    /**
     * With the alias set, parsed response data is keyed by reportPlayer instead of
     * submitGameModerationRequest.
     */
    public val __root: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "submitGameModerationRequest",
            type = com.apollographql.apollo.api.CompiledNotNullType(com.netflix.nfgsdk.internal.graphql.data.type.GameModerationResponse.type)
        ).alias("reportPlayer").arguments(listOf(
            com.apollographql.apollo.api.CompiledArgument.Builder(
                com.netflix.nfgsdk.internal.graphql.data.type.Mutation.requestArg
            ).value(com.apollographql.apollo.api.CompiledVariable("input")).build()
        )).selections(responseSelections).build()
    )
}
