/*
 * Selects "value" together with __typename on whatever object embeds it. __typename is required,
 * while value may be null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

public object LocalizedStringFieldsSelections {
    private val valueSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "value", type = GraphQLString.type).build()
    )

    public val __root: List<CompiledSelection> = valueSelections
}
