package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.CurrentPlatformGame
import com.netflix.nfgsdk.internal.graphql.data.type.Game
import com.netflix.nfgsdk.internal.graphql.data.type.GameId
import com.netflix.nfgsdk.internal.graphql.data.type.GatewayRequestDetails
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/**
 * Selections for the current platform game plus gateway request details. Both top-level fields are
 * nullable.
 */
object CurrentPlatformGameSelections {
    /**
     * Both `url` and `key` are nullable, so an asset may lack either.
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
     * `gameId` and `unifiedEntityId` are non-null. The artwork comes back under the alias
     * `heroImageAsset`, not `artwork`. Its parameters come from the
     * `imageParamsForAnimatedGameBillboard` variable, which the operation must supply.
     */
    private val gameFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "gameId",
            type = GameId.type.notNull()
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
                    Game.artworkParams
                ).value(CompiledVariable("imageParamsForAnimatedGameBillboard")).build()
            )
        ).selections(imageAssetFields).build()
    )

    private val gameField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "game",
            type = Game.type
        ).selections(gameFields).build()
    )

    /**
     * `__typename` is always present, while `requestId` may be null.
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
     * Either field may come back null independently of the other.
     */
    private val rootFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpCurrentPlatformGame",
            type = CurrentPlatformGame.type
        ).selections(gameField).build(),
        CompiledField.Builder(
            name = "gatewayRequestDetails",
            type = GatewayRequestDetails.type
        ).selections(gatewayFields).build()
    )

    /** Root selections: the current platform game and the gateway request details. */
    fun root(): List<CompiledSelection> = rootFields
}
