/*
 * Describes, as Apollo compiled selections, a fragment that reads two sibling fields,
 * "unifiedEntity" and "contextualArtwork", from the same parent object. Data nests downward.
 * __root exposes contentSelections, and each of its fields points at a smaller list declared above
 * it. The entity branch reuses MovieOrShowEntitySelections.__root, which in turn reuses
 * VideoSummaryDataSelections.__root. Kotlin runs object property initializers in source order, so
 * each list must stay above any list that nests it, or it would still be null when read.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.SystemPerformanceTraceReported
import com.netflix.nfgsdk.internal.graphql.data.type.ContextListener
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.BasicImageSelections
import com.netflix.nfgsdk.internal.graphql.data.type.ImageType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

public object PinotStandardBoxshotEntityTreatmentSelections {
    /**
     * Selecting __typename next to the fragment lets Apollo check the concrete type against
     * possibleTypes. A "Game" passes this outer fragment, but the nested video fragment lists only
     * video types, so for a game only __typename comes back.
     */
    private val entitySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "UnifiedEntity",
            possibleTypes = listOf(
                "AndroidGame", "CloudGame", "Game", "IosGame",
                "Channel", "Character", "Episode", "GameUpdate", "GenericContainer",
                "Genre", "Movie", "Person", "Season", "Show", "Supplemental"
            )
        ).selections(MovieOrShowEntitySelections.__root).build()
    )

    /**
     * The image's fields come from BasicImageSelections.__root, and they are read only when the
     * artwork's __typename is "Image".
     */
    private val imageFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Image",
            possibleTypes = listOf("Image")
        ).selections(BasicImageSelections.__root).build()
    )

    /**
     * The alias puts the result under the key "verticalArtwork" instead of "artwork". The argument
     * value is read from the operation variable "imageParamsForBoxart" at request time, so every
     * operation using this fragment must declare that variable.
     */
    private val artworkSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "artwork",
            type = ImageType.type
        ).alias("verticalArtwork")
            .arguments(listOf(
                CompiledArgument.Builder(SystemPerformanceTraceReported.argument).value(CompiledVariable("imageParamsForBoxart")).build()
            ))
            .selections(imageFragmentSelections)
            .build()
    )

    /**
     * Neither field is marked notNull, so either may come back null independently of the other.
     */
    private val contentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "unifiedEntity", type = ContextListener.type)
            .selections(entitySelections)
            .build(),
        CompiledField.Builder(name = "contextualArtwork", type = SystemPerformanceTraceReported.type)
            .selections(artworkSelections)
            .build()
    )

    public val __root: List<CompiledSelection> = contentSelections
}
