/*
 * Reads a nullable "subGame" object and, from it, two optional strings: a universal link URI and a
 * display subtitle. __root is the list that other selections embed.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerStatus

public object SubGameInfoSelections {
    /**
     * Both fields are nullable and take no arguments, so a sub game may come back with neither
     * value set.
     */
    private val subGameFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "universalLinkUri", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "displaySubtitle", type = GraphQLString.type).build()
    )

    private val subGameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "subGame", type = PlayerStatus.type)
            .selections(subGameFields)
            .build()
    )

    public val __root: List<CompiledSelection> = subGameSelections
}
