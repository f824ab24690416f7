/*
 * Declares the selection for a game's artwork: one artwork field that takes its image parameters
 * from the operation variable imageParamsForGamesIcon and reads the nullable key and url strings
 * of the result. The operation that embeds __root must declare that variable, since
 * CompiledVariable only names it and the value is bound when the operation runs.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.GameType

object GameArtworkSelections {

    private val keyAndUrlFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "key", type = GraphQLString.type)
            .build(),

        CompiledField.Builder(name = "url", type = GraphQLString.type)
            .build()
    )

    private val artworkFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "artwork", type = Artwork.type)
            .alias("artwork")
            .arguments(
                listOf(
                    CompiledArgument.Builder(GameType.paramsDefinition())
                        .value(CompiledVariable("imageParamsForGamesIcon"))
                        .build()
                )
            )
            .selections(keyAndUrlFields)
            .build()
    )

    val __root: List<CompiledSelection> = artworkFields
}
