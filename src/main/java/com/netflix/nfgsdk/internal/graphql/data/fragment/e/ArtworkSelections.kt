package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkTypes
import com.netflix.nfgsdk.internal.graphql.data.type.GqlTypes
import com.netflix.nfgsdk.internal.graphql.data.type.ImageParamsTypes

object ArtworkSelections {

    private val keyAndUrlFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "key", type = GqlTypes.string.type())
            .build(),

        CompiledField.Builder(name = "url", type = GqlTypes.string.type())
            .build()
    )

    /**
     * The "artwork" field takes its imageParams argument from the operation variable
     * "imageParamsForGamesIcon", so any operation that uses these selections must declare that
     * variable. The alias matches the field name, so the response key stays "artwork".
     */
    private val artworkFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "artwork", type = ArtworkTypes.artwork.type())
            .alias("artwork")
            .arguments(
                listOf(
                    CompiledArgument.Builder(ImageParamsTypes.imageParams.type())
                        .value(CompiledVariable("imageParamsForGamesIcon"))
                        .build()
                )
            )
            .selections(keyAndUrlFields)
            .build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> = artworkFields
}
