/*
 * Builds the compiled selection tree for the vend-player-authorization-code mutation. It has a
 * single non-null root field with no arguments, so the operation needs no variables. The result
 * selects __typename and then one fragment per outcome: success reads a non-null code string, and
 * error reads a nullable description. Each list is declared before the list that nests it, and
 * __root is built once when the object initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.AuthorizationCodeOutcomeType

object NgpVendPlayerAuthorizationCodeMutationSelections {
    private val codeSelections = listOf(
        CompiledField.Builder(
            name = "code",
            type = GraphQLString.type.notNull()
        ).build()
    )

    private val descriptionSelections = listOf(
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type
        ).build()
    )

    /**
     * __typename tells Apollo which fragment to apply, so a response gets either code or
     * description, never both.
     */
    private val resultFragments = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPVendPlayerAuthorizationCodeSuccess",
            possibleTypes = listOf("NGPVendPlayerAuthorizationCodeSuccess")
        )
            .selections(selections = codeSelections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPVendPlayerAuthorizationCodeError",
            possibleTypes = listOf("NGPVendPlayerAuthorizationCodeError")
        )
            .selections(selections = descriptionSelections)
            .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpVendPlayerAuthorizationCode",
            type = AuthorizationCodeOutcomeType.type.notNull()
        )
            .selections(selections = resultFragments)
            .build()
    )
}
