/*
 * Describes the pagination fields requested for page info, as Apollo compiled selections exposed
 * through __root.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object PageInfoSelections {
    /**
     * The two boolean flags are non-null, while startCursor and endCursor keep nullable string
     * types, so either cursor may come back null.
     */
    private val pageInfoFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "hasNextPage",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "hasPreviousPage",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "startCursor",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "endCursor",
            type = GraphQLString.type
        ).build()
    )

    val __root: List<CompiledSelection> = pageInfoFields
}
