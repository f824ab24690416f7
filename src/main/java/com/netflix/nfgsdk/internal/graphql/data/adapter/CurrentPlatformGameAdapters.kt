/*
 * Converts a GraphQL response about a game (numeric id, entity id, optional hero image url and
 * key) plus gateway request details to and from its Kotlin model classes, with one adapter object
 * for each nested JSON object. Reading starts at Data, which hands ngpCurrentPlatformGame to
 * GameAdapter and gatewayRequestDetails to RequestAdapter. GameAdapter hands game to
 * GameDetailsAdapter, which in turn hands heroImageAsset to UrlKeyAdapter. Each fromJson gathers
 * fields into locals while keys arrive in any order, then builds the model when the object ends,
 * and toJson walks the same tree writing every field in a fixed order. The adapters hold no state
 * beyond their constant key lists.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.CurrentGameBillboardQuery as CurrentPlatformGameQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantVisibilityModifier")
/**
 * The inner objects are stateless singletons, so one instance serves every parse and every write,
 * from any caller.
 */
internal object CurrentGameBillboardQuery_ResponseAdapter {
    /**
     * Reads and writes the wrapper object whose only member is the optional game.
     */
    internal object GameAdapter : Adapter<CurrentPlatformGameQuery.NgpCurrentPlatformGame> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CurrentPlatformGameQuery.NgpCurrentPlatformGame {
            // Stays null when the response has no game key, and the model accepts that.
            var _game: CurrentPlatformGameQuery.Game? = null
            while (true) {
                // selectName gives the index of the next matched key in RESPONSE_NAMES, and any
                // other result ends the loop, so each branch number must match that key's position
                // in the list.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps the read in the start and end of the nested JSON object, and
                    // nullable() turns a JSON null into a null game instead of failing.
                    0 -> _game =
                            GameDetailsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CurrentPlatformGameQuery.NgpCurrentPlatformGame(
                    game = _game
            )
        }

        /**
         * Writes only member names and values, because the surrounding braces come from the obj()
         * wrapper that Data applies to this adapter.
         */
        public override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CurrentPlatformGameQuery.NgpCurrentPlatformGame
        ) {
            writer.name("game")
            GameDetailsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
                    value.game)
        }

        /**
         * Index 0 here is branch 0 in fromJson, so reordering the list without the branches would
         * store values in the wrong fields.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
                "game"
        )
    }

    /**
     * Reads and writes the game itself, in which gameId and unifiedEntityId are required and the
     * image is optional.
     */
    internal object GameDetailsAdapter : Adapter<CurrentPlatformGameQuery.Game> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CurrentPlatformGameQuery.Game {
            // Null here only means "not seen yet", because the built Game needs a non-null id.
            var _gameId: Int? = null
            var _unifiedEntityId: String? = null
            var _heroImageAsset: CurrentPlatformGameQuery.HeroImageAsset? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _gameId = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _heroImageAsset =
                            UrlKeyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A required field that is still null after the loop goes to missingField, which
            // throws and names the key. For example, {"gameId": 7, "heroImageAsset": null} fails
            // on unifiedEntityId, while {"gameId": 7, "unifiedEntityId": "a"} gives a Game whose
            // heroImageAsset is null.
            return CurrentPlatformGameQuery.Game(
                    gameId = _gameId ?: missingField(reader, "gameId"),
                    unifiedEntityId = _unifiedEntityId ?: missingField(reader, "unifiedEntityId"),
                    heroImageAsset = _heroImageAsset
            )
        }

        public override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CurrentPlatformGameQuery.Game
        ) {
            // Fields are written in RESPONSE_NAMES order, and a null heroImageAsset is written as
            // JSON null rather than left out.
            writer.name("gameId")
            IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
            writer.name("unifiedEntityId")
            StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
            writer.name("heroImageAsset")
            UrlKeyAdapter.obj().nullable().toJson(writer, customScalarAdapters,
                    value.heroImageAsset)
        }

        private val RESPONSE_NAMES: List<String> = listOf(
                "gameId",
                "unifiedEntityId",
                "heroImageAsset"
        )
    }

    /**
     * Both url and key are optional, so an empty object {} gives a HeroImageAsset with both values
     * null, and nothing here throws on absent keys.
     */
    internal object UrlKeyAdapter : Adapter<CurrentPlatformGameQuery.HeroImageAsset> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CurrentPlatformGameQuery.HeroImageAsset {
            var _url: String? = null
            var _key: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A key that appears twice is assigned twice, so the later value wins.
                    0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CurrentPlatformGameQuery.HeroImageAsset(
                    url = _url,
                    key = _key
            )
        }

        public override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CurrentPlatformGameQuery.HeroImageAsset
        ) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("key")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
        }

        private val RESPONSE_NAMES: List<String> = listOf(
                "url",
                "key"
        )
    }

    /**
     * Root adapter for the query's data object, in which both members are optional.
     */
    internal object Data : Adapter<CurrentPlatformGameQuery.Data> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CurrentPlatformGameQuery.Data {
            var _ngpCurrentPlatformGame: CurrentPlatformGameQuery.NgpCurrentPlatformGame? = null
            var _gatewayRequestDetails: CurrentPlatformGameQuery.GatewayRequestDetails? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each branch parses through its own adapter inside obj().nullable(), so a
                    // JSON null for either member yields null in Data.
                    0 -> _ngpCurrentPlatformGame =
                            GameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _gatewayRequestDetails =
                            RequestAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CurrentPlatformGameQuery.Data(
                    ngpCurrentPlatformGame = _ngpCurrentPlatformGame,
                    gatewayRequestDetails = _gatewayRequestDetails
            )
        }

        /**
         * Both members are written even when null, so a model without a game comes out as
         * "ngpCurrentPlatformGame": null.
         */
        public override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CurrentPlatformGameQuery.Data
        ) {
            writer.name("ngpCurrentPlatformGame")
            GameAdapter.obj().nullable().toJson(writer, customScalarAdapters,
                    value.ngpCurrentPlatformGame)
            writer.name("gatewayRequestDetails")
            RequestAdapter.obj().nullable().toJson(writer, customScalarAdapters,
                    value.gatewayRequestDetails)
        }

        private val RESPONSE_NAMES: List<String> = listOf(
                "ngpCurrentPlatformGame",
                "gatewayRequestDetails"
        )
    }

    /**
     * __typename is required and requestId is optional. For example, {"requestId": "r"} throws
     * through missingField, while {"__typename": "T"} gives requestId null.
     */
    internal object RequestAdapter : Adapter<CurrentPlatformGameQuery.GatewayRequestDetails> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CurrentPlatformGameQuery.GatewayRequestDetails {
            var __typename: String? = null
            var _requestId: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter is used because the model needs a non-null type name.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _requestId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CurrentPlatformGameQuery.GatewayRequestDetails(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    requestId = _requestId
            )
        }

        public override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CurrentPlatformGameQuery.GatewayRequestDetails
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("requestId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.requestId)
        }

        private val RESPONSE_NAMES: List<String> = listOf(
                "__typename",
                "requestId"
        )
    }
}
