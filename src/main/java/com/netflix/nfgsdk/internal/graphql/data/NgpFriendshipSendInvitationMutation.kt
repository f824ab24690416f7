/*
 * Defines a GraphQL mutation that sends one friendship invitation, built from the single input it
 * holds. serializeVariables writes that input as the $input variable, document() supplies the
 * operation text, and the response adapter turns the reply into Data. Data holds one result object
 * carrying __typename and a nullable member for each possible result type. Equality and hashing
 * depend only on input, so two mutations built from equal inputs are interchangeable.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpFriendshipSendInvitationMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.e.NgpFriendshipSendInvitationMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpFriendshipSendInvitationMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendshipSendInvitationInput

class NgpFriendshipSendInvitationMutation(val input: NGPFriendshipSendInvitationInput) :
    Mutation<NgpFriendshipSendInvitationMutation.Data> {

    companion object {
        fun operationDocument(): String {
            // The result is a union of one success type, which returns receiverId, and five error
            // types, each of which returns only description. The dollar signs are escaped so that
            // Kotlin keeps $input literal instead of treating it as a string template.
            return "mutation NgpFriendshipSendInvitation(\$input: NGPFriendship_SendInvitationInput!) { ngpFriendship_sendInvitation(input: \$input) { __typename ... on NGPFriendship_SendInvitationSuccess { receiverId } ... on NGPFriendship_DuplicateInvitationError { description } ... on NGPFriendship_FriendshipAlreadyExistsError { description } ... on NGPFriendship_SendInvitationError { description } ... on NGPFriendship_CurrentPlayerFriendshipLimitError { description } ... on NGPFriendship_AssociatedPlayerFriendshipLimitError { description } } }"
        }
    }

    override fun adapter(): Adapter<Data> {
        return NgpFriendshipSendInvitationMutation_ResponseAdapter.Data.obj()
    }

    override fun document(): String {
        return NgpFriendshipSendInvitationMutation.operationDocument()
    }

    /**
     * Identity comes first as a shortcut, then the type check, then comparison of input using
     * input's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NgpFriendshipSendInvitationMutation) return false

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash uses input alone, matching equals so that equal mutations give equal hashes.
        return input.hashCode()
    }

    override fun id(): String {
        return "d5c87ce7-ea34-410d-977f-391e6fbee7a3"
    }

    override fun name(): String {
        return "NgpFriendshipSendInvitation"
    }

    override fun rootField(): CompiledField {
        // The root is typed as the schema Mutation type, with selections that must match the
        // operation text.
        return CompiledField.Builder(
            name = "data",
            type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
        ).selections(NgpFriendshipSendInvitationMutationSelections.__root).build()
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Delegates to the variables adapter, passing this mutation and the withDefaultValues flag
        // through unchanged.
        NgpFriendshipSendInvitationMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun toString(): String {
        return "NgpFriendshipSendInvitationMutation(input=$input)"
    }

    /**
     * Result of the mutation; at most the member matching [__typename] is set.
     */
    data class NgpFriendship_sendInvitation(
        val __typename: String,
        val onNGPFriendship_SendInvitationSuccess: OnNGPFriendship_SendInvitationSuccess?,
        val onNGPFriendship_DuplicateInvitationError: OnNGPFriendship_DuplicateInvitationError?,
        val onNGPFriendship_FriendshipAlreadyExistsError: OnNGPFriendship_FriendshipAlreadyExistsError?,
        val onNGPFriendship_SendInvitationError: OnNGPFriendship_SendInvitationError?,
        val onNGPFriendship_CurrentPlayerFriendshipLimitError: OnNGPFriendship_CurrentPlayerFriendshipLimitError?,
        val onNGPFriendship_AssociatedPlayerFriendshipLimitError: OnNGPFriendship_AssociatedPlayerFriendshipLimitError?
    )

    /**
     * Each error type holds only a nullable description, so a matched error may still carry no
     * text.
     */
    data class OnNGPFriendship_AssociatedPlayerFriendshipLimitError(
        val description: String?
    )

    data class OnNGPFriendship_CurrentPlayerFriendshipLimitError(
        val description: String?
    )

    data class OnNGPFriendship_FriendshipAlreadyExistsError(
        val description: String?
    )

    data class OnNGPFriendship_SendInvitationError(
        val description: String?
    )

    /**
     * Unlike the optional player in the sent-invitations query, the result here is non-null, so a
     * reply without it cannot fill Data.
     */
    data class Data(val ngpFriendship_sendInvitation: NgpFriendship_sendInvitation) : Mutation.Data

    /**
     * receiverId is nullable, so a success may be parsed without an id.
     */
    data class OnNGPFriendship_SendInvitationSuccess(
        val receiverId: String?
    )

    data class OnNGPFriendship_DuplicateInvitationError(
        val description: String?
    )
}
