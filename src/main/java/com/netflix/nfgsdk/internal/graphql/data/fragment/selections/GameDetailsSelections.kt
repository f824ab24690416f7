/*
 * Builds the compiled GraphQL selection set for a game's detail fields. Small private lists
 * describe the sub-objects: synopsis, tagline, developer, play features and artwork. __root ties
 * these lists to their parent fields, along with fixed argument values. Similar games reuse the
 * selections of two other fragments on "Game". The private lists are referenced from __root, so
 * they must stay declared above it, because object properties are initialized in declaration
 * order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.GameArtworkSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.ExecutorDeliveryResponseDeliveryRunnable
import com.netflix.nfgsdk.internal.graphql.data.type.GameDeveloper
import com.netflix.nfgsdk.internal.graphql.data.type.GameType
import com.netflix.nfgsdk.internal.graphql.data.type.GamePlayFeatures
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.GameOrientation
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetTypes

object GameDetailsSelections {
    /**
     * Text and evidence key are requested for the contextual synopsis. Both are nullable strings,
     * so either may be absent.
     */
    private val contextualSynopsisSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "text",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "evidenceKey",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * Only the tagline text is requested from the tagline message object.
     */
    private val taglineSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tagline",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * Only the developer's name is requested.
     */
    private val developerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * modes is a nullable list whose entries may not be null. The player counts are nullable ints.
     * requiresConnectivity and hasControllerSupport are selected with the string type.
     */
    private val featuresSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "modes",
            type = GraphQLString.type.notNull().list()
        )
        .build(),
        CompiledField.Builder(
            name = "maximumPlayers",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "minimumPlayers",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "requiresConnectivity",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "hasControllerSupport",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * Key and url of each horizontal artwork. The content matches verticalArtworkSelections, but
     * it is a separate list attached to the horizontalArtworks alias.
     */
    private val horizontalArtworkSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "key",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * This list is attached to the verticalArtworks alias in __root.
     */
    private val verticalArtworkSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "key",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * Each similar game requests __typename and two fragments on "Game", one with
     * GameSummarySelections and one with GameArtworkSelections. Both conditions name the same
     * single type, so a "Game" item receives the fields of both.
     */
    private val gameFragments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Game",
            possibleTypes = listOf(
                "Game"
            )
        )
        .selections(
            selections = GameSummarySelections.__root
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Game",
            possibleTypes = listOf(
                "Game"
            )
        )
        .selections(
            selections = GameArtworkSelections.__root
        )
        .build()
    )

    /**
     * The schema field "artworks" is selected twice, under the aliases horizontalArtworks and
     * verticalArtworks, so the response holds two separate lists. The two selections differ only
     * in artworkType and requested width, 450 versus 608. Both send format WEBP, formats WEBP and
     * JPG, match strategy CLOSEST and scale strategy DEFAULT. The synopsis and tagline fields pass
     * the fixed value "ODP" through argument definitions taken from GameType.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "contextualSynopsis",
            type = ExecutorDeliveryResponseDeliveryRunnable.type
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(GameType.contextDefinition())
                .value(mapOf("textEvidenceUiContext" to "ODP"))
                .build()
            )
        )
        .selections(
            selections = contextualSynopsisSelections
        )
        .build(),
        CompiledField.Builder(
            name = "orientation",
            type = GameOrientation.type
        )
        .build(),
        CompiledField.Builder(
            name = "deviceCompatibility",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "supportedLanguages",
            type = GraphQLString.type.notNull().list()
        )
        .build(),
        CompiledField.Builder(
            name = "version",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "releaseYear",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "taglineMessage",
            type = SocialPresentActionSheetTypes.type
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(GameType.taglineRequestDefinition())
                .value(mapOf("typedUiContext" to "ODP"))
                .build()
            )
        )
        .selections(
            selections = taglineSelections
        )
        .build(),
        CompiledField.Builder(
            name = "developer",
            type = GameDeveloper.type
        )
        .selections(
            selections = developerSelections
        )
        .build(),
        CompiledField.Builder(
            name = "features",
            type = GamePlayFeatures.type
        )
        .selections(
            selections = featuresSelections
        )
        .build(),
        CompiledField.Builder(
            name = "artworks",
            type = Artwork.type.notNull().list()
        )
        .alias("horizontalArtworks")
        .arguments(
            listOf(
                CompiledArgument.Builder(GameType.secondParamsDefinition())
                .value(
                    mapOf(
                        "artworkType" to "GAME_ART_HORIZONTAL",
                        "format" to "WEBP",
                        "formats" to listOf(
                            "WEBP",
                            "JPG"
                        ),
                        "dimension" to mapOf(
                            "width" to 450,
                            "matchStrategy" to "CLOSEST",
                            "scaleStrategy" to "DEFAULT"
                        )
                    )
                )
                .build()
            )
        )
        .selections(
            selections = horizontalArtworkSelections
        )
        .build(),
        CompiledField.Builder(
            name = "artworks",
            type = Artwork.type.notNull().list()
        )
        .alias("verticalArtworks")
        .arguments(
            listOf(
                CompiledArgument.Builder(GameType.secondParamsDefinition())
                .value(
                    mapOf(
                        "artworkType" to "GAME_ART_VERTICAL",
                        "format" to "WEBP",
                        "formats" to listOf(
                            "WEBP",
                            "JPG"
                        ),
                        "dimension" to mapOf(
                            "width" to 608,
                            "matchStrategy" to "CLOSEST",
                            "scaleStrategy" to "DEFAULT"
                        )
                    )
                )
                .build()
            )
        )
        .selections(
            selections = verticalArtworkSelections
        )
        .build(),
        CompiledField.Builder(
            name = "similarGames",
            type = GameType.type.list()
        )
        .selections(
            selections = gameFragments
        )
        .build()
    )
}
