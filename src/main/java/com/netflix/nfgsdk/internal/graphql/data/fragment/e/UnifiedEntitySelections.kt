/*
 * Reads video summary fields only for objects whose __typename is Episode, Movie, Season, Show or
 * Supplemental. For any other type, such as a game reached through
 * PinotStandardBoxshotEntityTreatmentSelections, only __typename is read.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

public object MovieOrShowEntitySelections {
    /**
     * The nested fields come from VideoSummaryDataSelections.__root; reading it here initializes
     * that object first.
     */
    private val videoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Video",
            possibleTypes = listOf("Episode", "Movie", "Season", "Show", "Supplemental")
        ).selections(VideoSummaryDataSelections.__root).build()
    )

    public val __root: List<CompiledSelection> = videoSelections
}
