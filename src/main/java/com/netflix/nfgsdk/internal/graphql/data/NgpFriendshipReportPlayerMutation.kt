/*
 * Describes a GraphQL mutation that submits a player moderation report through
 * submitGameModerationRequest, aliased reportPlayer, and reads back whether it succeeded. Apollo
 * sends document() with the input variable written by serializeVariables. It then parses the reply
 * through adapter() into Data, with rootField() typed as the schema's Mutation.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpFriendshipReportPlayerMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpFriendshipReportPlayerMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpFriendshipReportPlayerMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerIdentityServiceStatus

data class NgpFriendshipReportPlayerMutation(val input: PlayerIdentityServiceStatus) : Mutation<NgpFriendshipReportPlayerMutation.Data> {
    companion object {
        /**
         * trimMargin strips each line up to and including the leading '|' and drops the blank
         * first and last lines, leaving a single-line mutation.
         */
        fun documentText() = """
         |mutation NgpFriendshipReportPlayer(${'$'}input: SubmitGameModerationInput!) { reportPlayer: submitGameModerationRequest(request: ${'$'}input) { __typename ... on GameModerationResponse { isSuccess } } }
        """.trimMargin()
    }

    final override fun id() = "3b8e341d-5f18-4d1d-a7da-04ecbaffa786"

    final override fun name() = "NgpFriendshipReportPlayer"

    final override fun document() = documentText()

    final override fun adapter(): Adapter<Data> = NgpFriendshipReportPlayerMutation_ResponseAdapter.Data.obj()

    final override fun rootField(): CompiledField {
        val builder = CompiledField.Builder("data", com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type)
        return builder.selections(NgpFriendshipReportPlayerMutationSelections.__root).build()
    }

    final override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Passes this mutation so that the variables adapter writes input under the name the
        // document declares.
        NgpFriendshipReportPlayerMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * reportPlayer is declared non-null, unlike the top-level fields of the billboard query.
     */
    data class Data(val reportPlayer: ReportPlayer) : Mutation.Data

    /**
     * __typename names the concrete response type, and onGameModerationResponse carries the fields
     * selected by the inline fragment on GameModerationResponse.
     */
    data class ReportPlayer(val __typename: String, val onGameModerationResponse: OnGameModerationResponse)

    /**
     * isSuccess is nullable, so a null value in the reply stays null rather than becoming false.
     */
    data class OnGameModerationResponse(val isSuccess: Boolean?)
}
