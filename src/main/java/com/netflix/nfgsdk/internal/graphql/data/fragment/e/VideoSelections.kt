/*
 * Lists the summary fields read for a video: __typename, a required integer videoId, a required
 * unifiedEntityId and an optional title.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

public object VideoSummaryDataSelections {
    /**
     * MovieOrShowEntitySelections reuses this list, so adding or removing a field here changes
     * what every fragment that embeds it reads.
     */
    private val titleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "videoId", type = GraphQLInt.type.notNull()).build(),
        CompiledField.Builder(name = "unifiedEntityId", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "title", type = GraphQLString.type).build()
    )

    public val __root: List<CompiledSelection> = titleSelections
}
