/*
 * Describes one GraphQL mutation that adds a player block, in the shape Apollo's runtime expects.
 * The object holds the input and gives Apollo its document text, operation name and fixed
 * identifier. Its variables are written through the variables adapter. The reply is read by the
 * response adapter into Data, whose nested classes mirror a result with one nullable field per
 * possible outcome.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayerPrivacyAddBlockMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpPlayerPrivacyAddBlockMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayerPrivacyAddBlockMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.HttpClientStack

/**
 * The input is the only variable and fills $input, which the document declares non-null.
 */
data class NgpPlayerPrivacyAddBlockMutation(
    val input: HttpClientStack
) : Mutation<NgpPlayerPrivacyAddBlockMutation.Data> {
    /**
     * obj() wraps the Data adapter so that it reads the data field as a whole JSON object.
     */
    override fun adapter(): Adapter<Data> = NgpPlayerPrivacyAddBlockMutation_ResponseAdapter.Data.obj()

    override fun document(): String = queryText()

    override fun id(): String = "3f189ecc-5b41-4622-8394-08f8c12f4fa3"

    override fun name(): String = "NgpPlayerPrivacyAddBlock"

    /**
     * The root field is named data and typed as the schema's Mutation type; its selections give
     * the field tree the reply is read against.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type)
        .selections(NgpPlayerPrivacyAddBlockMutationSelections.__root)
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        NgpPlayerPrivacyAddBlockMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    data class Data(
        val ngpPlayerPrivacy_addPlayerBlock: NgpPlayerPrivacy_addPlayerBlock
    ) : Mutation.Data

    /**
     * __typename names the concrete result type, and each of the four nullable fields stands for
     * one `... on` branch of the document, so callers tell success from each error case by which
     * field is filled or by __typename.
     */
    data class NgpPlayerPrivacy_addPlayerBlock(
        val __typename: String,
        val onNGPPlayerPrivacy_AddPlayerBlockSuccess: OnNGPPlayerPrivacy_AddPlayerBlockSuccess?,
        val onNGPPlayerPrivacy_SelfPlayerBlockError: OnNGPPlayerPrivacy_SelfPlayerBlockError?,
        val onNGPPlayerPrivacy_DuplicatePlayerBlockError: OnNGPPlayerPrivacy_DuplicatePlayerBlockError?,
        val onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError: OnNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError?
    )

    data class OnNGPPlayerPrivacy_AddPlayerBlockSuccess(
        val blockedId: String?
    )

    data class OnNGPPlayerPrivacy_SelfPlayerBlockError(
        val description: String?
    )

    data class OnNGPPlayerPrivacy_DuplicatePlayerBlockError(
        val description: String?
    )

    data class OnNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError(
        val description: String?
    )

    companion object {
        fun queryText() : String {
            // Each `... on` branch here pairs with one nested class above, so a new result type
            // needs both new text and a new class.
            return "mutation NgpPlayerPrivacyAddBlock(\$input: NGPPlayerPrivacy_AddPlayerBlockInput!) { ngpPlayerPrivacy_addPlayerBlock(input: \$input) { __typename ... on NGPPlayerPrivacy_AddPlayerBlockSuccess { blockedId } ... on NGPPlayerPrivacy_SelfPlayerBlockError { description } ... on NGPPlayerPrivacy_DuplicatePlayerBlockError { description } ... on NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError { description } } }"
        }
    }
}
