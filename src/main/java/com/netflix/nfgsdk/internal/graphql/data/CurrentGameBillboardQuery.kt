/*
 * Describes a GraphQL query that fetches the current platform game's ids and one artwork URL and
 * key, sized by the caller's ArtworkParams, plus gateway request details. Apollo sends document()
 * with the single variable written by serializeVariables. It then reads the JSON reply through
 * adapter() into the nested Data classes, with rootField() giving the matching selection tree.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.CurrentGameBillboardQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.e.CurrentGameBillboardQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.CurrentGameBillboardQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams

data class CurrentGameBillboardQuery(val imageParamsForAnimatedGameBillboard: ArtworkParams) : Query<CurrentGameBillboardQuery.Data> {
    companion object {
        /**
         * The ${'$'} escapes emit a literal dollar sign for the GraphQL variable, and trimIndent
         * plus removing newlines leaves the whole query on one line.
         */
        fun documentText() = """
            query currentGameBillboard(${'$'}imageParamsForAnimatedGameBillboard: ArtworkParams!) { ngpCurrentPlatformGame { game { gameId unifiedEntityId heroImageAsset: artwork(params: ${'$'}imageParamsForAnimatedGameBillboard) { url key } } } gatewayRequestDetails { __typename requestId } }
        """.trimIndent().replace("\n", "")
    }
    override fun id() = "39aa6b91-ff3b-453e-b780-1a8e1343d690"

    override fun name() = "currentGameBillboard"

    override fun document() = documentText()

    override fun adapter(): Adapter<Data> = CurrentGameBillboardQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
        // The root field is named "data" and typed as the schema's Query type, and its selections
        // must describe the same fields as documentText.
        val builder = CompiledField.Builder("data", com.netflix.nfgsdk.internal.graphql.data.type.Query.type)
        return builder.selections(CurrentGameBillboardQuerySelections.__root).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Passes this query so that the variables adapter writes
        // imageParamsForAnimatedGameBillboard, and forwards withDefaultValues unchanged.
        CurrentGameBillboardQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Both top-level fields are nullable, so a null object in the reply becomes null here.
     */
    data class Data(val ngpCurrentPlatformGame: NgpCurrentPlatformGame?, val gatewayRequestDetails: GatewayRequestDetails?) : Query.Data

    data class NgpCurrentPlatformGame(val game: Game?)

    /**
     * heroImageAsset is the alias given to the artwork field in the query text.
     */
    data class Game(val gameId: Int, val unifiedEntityId: String, val heroImageAsset: HeroImageAsset?)

    data class HeroImageAsset(val url: String?, val key: String?)

    /**
     * __typename is non-null while requestId may be null.
     */
    data class GatewayRequestDetails(val __typename: String, val requestId: String?)
}
