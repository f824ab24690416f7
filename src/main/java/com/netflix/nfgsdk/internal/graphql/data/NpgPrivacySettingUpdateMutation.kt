/*
 * Describes one GraphQL mutation that updates a player privacy setting, built the same way as the
 * block mutation beside it. Apollo gets the document text, name and identifier from this object.
 * It writes the input through the variables adapter and reads the reply into Data, which has a
 * success branch and a single error branch.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NpgPrivacySettingUpdateMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NpgPrivacySettingUpdateMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.NpgPrivacySettingUpdateMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.UpdatePrivacySettingInput

/**
 * The input fills $input, which the document declares as a non-null input object.
 */
data class NpgPrivacySettingUpdateMutation(
    val input: UpdatePrivacySettingInput
) : Mutation<NpgPrivacySettingUpdateMutation.Data> {
    override fun adapter(): Adapter<Data> = NpgPrivacySettingUpdateMutation_ResponseAdapter.Data.obj()

    override fun document(): String = queryText()

    override fun id(): String = "970e4834-9b0b-4131-a05b-7e901e09ba57"

    override fun name(): String = "NpgPrivacySettingUpdate"

    override fun rootField(): CompiledField = CompiledField.Builder("data", com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type)
        .selections(NpgPrivacySettingUpdateMutationSelections.__root)
        .build()

    /**
     * Variable writing is delegated in full; withDefaultValues is passed through unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        NpgPrivacySettingUpdateMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    data class Data(
        val ngpPlayerPrivacy_updatePrivacySetting: NgpPlayerPrivacy_updatePrivacySetting
    ) : Mutation.Data

    /**
     * Only the branch matching __typename is expected to be non-null, so callers check both fields
     * or switch on the type name.
     */
    data class NgpPlayerPrivacy_updatePrivacySetting(
        val __typename: String,
        val onNGPPlayerPrivacy_UpdatePrivacySettingSuccess: OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess?,
        val onNGPPlayerPrivacy_UpdatePrivacySettingError: OnNGPPlayerPrivacy_UpdatePrivacySettingError?
    )

    /**
     * setting is non-null here, while the error's description may be null.
     */
    data class OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess(
        val setting: String
    )

    data class OnNGPPlayerPrivacy_UpdatePrivacySettingError(
        val description: String?
    )

    companion object {
        fun queryText() : String {
            // The document asks for setting on success and description on error, matching the two
            // nested classes above.
            return "mutation NpgPrivacySettingUpdate(\$input: NGPPlayerPrivacy_UpdatePrivacySettingInput!) { ngpPlayerPrivacy_updatePrivacySetting(input: \$input) { __typename ... on NGPPlayerPrivacy_UpdatePrivacySettingSuccess { setting } ... on NGPPlayerPrivacy_UpdatePrivacySettingError { description } } }"
        }
    }
}
