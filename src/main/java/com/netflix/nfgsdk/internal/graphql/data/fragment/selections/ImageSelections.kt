/*
 * Selects the key and url strings of a basic image as Apollo compiled selections.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object BasicImageSelections {
    private val keyUrlFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "key",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * A getter that returns the same stored list on every read; both fields are nullable, so
     * either may be absent.
     */
    val __root: List<CompiledSelection>
        get() = keyUrlFields
}
