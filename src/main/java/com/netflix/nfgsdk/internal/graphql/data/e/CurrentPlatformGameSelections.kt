/*
 * Describes, as Apollo compiled selections, the shape of a query with two root fields: the current
 * platform game, narrowed to its game's identifiers and hero artwork, and the gateway request
 * details. Each private list is the child selection set of the field in the list below it, so data
 * flows from rootFields down through gameField and gameFields to imageAssetFields. Lists are
 * declared innermost first, because object properties initialize top to bottom and a list
 * referenced before its own initializer has run would still be null.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.PlatformGame
import com.netflix.nfgsdk.internal.graphql.data.type.GameType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GatewayRequestDetailsType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object CurrentGameBillboardQuerySelections {
    /**
     * Leaf selection for the artwork object; url and key are both nullable strings, so either may
     * be absent in a response.
     */
    private val imageAssetFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "key",
            type = GraphQLString.type
        ).build()
    )

    /**
     * gameId and unifiedEntityId are non-null, so a response missing either fails parsing; artwork
     * is requested under the alias heroImageAsset, so the response carries it under that key, with
     * its params argument taken from the imageParamsForAnimatedGameBillboard variable.
     */
    private val gameFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "gameId",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "unifiedEntityId",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "artwork",
            type = Artwork.type
        ).alias("heroImageAsset").arguments(
            listOf(
                CompiledArgument.Builder(
                    GameType.paramsDefinition()
                ).value(CompiledVariable("imageParamsForAnimatedGameBillboard")).build()
            )
        ).selections(imageAssetFields).build()
    )

    /**
     * Wraps gameFields under the nullable game field of the platform game.
     */
    private val gameField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "game",
            type = GameType.type
        ).selections(gameFields).build()
    )

    /**
     * Only __typename and a nullable requestId are read from the gateway request details.
     */
    private val gatewayFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "requestId",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Both root fields are nullable and independent, so either can come back null without
     * affecting the other.
     */
    private val rootFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpCurrentPlatformGame",
            type = PlatformGame.type
        ).selections(gameField).build(),
        CompiledField.Builder(
            name = "gatewayRequestDetails",
            type = GatewayRequestDetailsType.type
        ).selections(gatewayFields).build()
    )

    /** Root selections: the current platform game and the gateway request details. */
    val __root: List<CompiledSelection> = rootFields
}
