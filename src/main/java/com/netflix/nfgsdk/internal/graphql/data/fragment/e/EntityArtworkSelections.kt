package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkDefs
import com.netflix.nfgsdk.internal.graphql.data.type.ContextTypes
import com.netflix.nfgsdk.internal.graphql.data.type.ImageTypes
import com.netflix.nfgsdk.internal.graphql.data.type.StringTypes

public object EntityArtworkSelections {
    /**
     * The UnifiedEntity fragment lists fifteen concrete types. Only Episode, Movie, Season, Show
     * and Supplemental reach the nested video fields; the rest yield __typename alone.
     */
    private val entitySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringTypes.string.type().notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "UnifiedEntity",
            possibleTypes = listOf(
                "AndroidGame", "CloudGame", "Game", "IosGame",
                "Channel", "Character", "Episode", "GameUpdate", "GenericContainer",
                "Genre", "Movie", "Person", "Season", "Show", "Supplemental"
            )
        ).selections(UnifiedEntitySelections.getSelections()).build()
    )

    private val imageFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringTypes.string.type().notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Image",
            possibleTypes = listOf("Image")
        ).selections(ImageSelections.getSelections()).build()
    )

    /**
     * The field is aliased, so its value sits under verticalArtwork in the response and must be
     * read from that key, not from artwork. Its argument comes from the imageParamsForBoxart
     * variable, which the operation must supply.
     */
    private val artworkSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "artwork",
            type = ImageTypes.image.type()
        ).alias("verticalArtwork")
            .arguments(listOf(
                CompiledArgument.Builder(ArtworkDefs.artwork.argumentName()).value(CompiledVariable("imageParamsForBoxart")).build()
            ))
            .selections(imageFragmentSelections)
            .build()
    )

    /**
     * unifiedEntity and contextualArtwork are both nullable, so either may be absent independently
     * of the other.
     */
    private val contentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "unifiedEntity", type = ContextTypes.unifiedEntity.type())
            .selections(entitySelections)
            .build(),
        CompiledField.Builder(name = "contextualArtwork", type = ArtworkDefs.artwork.type())
            .selections(artworkSelections)
            .build()
    )

    @JvmStatic
    public fun getSelections(): List<CompiledSelection> = contentSelections
}
