/*
 * Builds the GraphQL mutation that acknowledges one enforcement, identified by the enforcementId
 * variable. serializeVariables passes this instance to the generated variables adapter, which
 * writes that variable for the request. The response adapter decodes into Data, which wraps a
 * non-null AcknowledgeEnforcement. That object holds the server's __typename and nullable success
 * and error fragment objects. The success object optionally holds the acknowledged enforcement's
 * id. Unlike the logout mutation, equality and hashing of the mutation depend on enforcementId.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayerAcknowledgeEnforcementMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpPlayerAcknowledgeEnforcementMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayerAcknowledgeEnforcementMutation_VariablesAdapter

/**
 * GraphQL mutation that acknowledges the NGP player enforcement with the given [enforcementId]. The response is
 * either an [AcknowledgeEnforcementSuccess] carrying the acknowledged enforcement, or an
 * [AcknowledgeEnforcementError] carrying a message.
 */
class NgpPlayerAcknowledgeEnforcementMutation(val enforcementId: String) : Mutation<NgpPlayerAcknowledgeEnforcementMutation.Data> {

    companion object {
        /**
         * The \$ escapes stop Kotlin from interpolating, so the text sent contains $enforcementId.
         * The variable is declared ID!, which matches the non-null String property, and goes
         * inside an inline input object. The fragments here do not select __typename again, so the
         * success and error classes have no typename field.
         */
        val mutationDocument: String
            get() = "mutation NgpPlayerAcknowledgeEnforcement(\$enforcementId: ID!) { ngpPlayer_acknowledgeEnforcement(input: { enforcementId: \$enforcementId } ) { __typename ... on NGPPlayer_AcknowledgeEnforcementSuccess { acknowledgedEnforcement { enforcementId } } ... on NGPPlayer_AcknowledgeEnforcementError { message } } }"
    }

    override fun id(): String = "da942211-daec-442f-83e2-f3eebd5ff4cd"

    override fun name(): String = "NgpPlayerAcknowledgeEnforcement"

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type)
            .selections(NgpPlayerAcknowledgeEnforcementMutationSelections.__root)
            .build()

    override fun document(): String = mutationDocument

    /**
     * Passes this so the generated adapter can read enforcementId; the withDefaultValues flag and
     * the scalar adapters are passed through unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        NgpPlayerAcknowledgeEnforcementMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = NgpPlayerAcknowledgeEnforcementMutation_ResponseAdapter.Data.obj()

    /**
     * Two instances built with the same enforcementId string are equal and share a hash, while
     * different ids make them unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NgpPlayerAcknowledgeEnforcementMutation) return false

        if (enforcementId != other.enforcementId) return false

        return true
    }

    override fun hashCode(): Int {
        return enforcementId.hashCode()
    }

    override fun toString(): String {
        return "NgpPlayerAcknowledgeEnforcementMutation(enforcementId=$enforcementId)"
    }

    /**
     * Unlike the logout Data, this field is non-null, so hashCode calls it directly without a null
     * fallback.
     */
    class Data(val ngpPlayerAcknowledgeEnforcement: AcknowledgeEnforcement) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (ngpPlayerAcknowledgeEnforcement != other.ngpPlayerAcknowledgeEnforcement) return false

            return true
        }

        override fun hashCode(): Int {
            return ngpPlayerAcknowledgeEnforcement.hashCode()
        }

        override fun toString(): String {
            return "Data(ngpPlayer_acknowledgeEnforcement=$ngpPlayerAcknowledgeEnforcement)"
        }
    }

    class AcknowledgeEnforcement(
        val typename: String,
        val success: AcknowledgeEnforcementSuccess?,
        val error: AcknowledgeEnforcementError?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AcknowledgeEnforcement) return false

            if (typename != other.typename) return false
            if (success != other.success) return false
            if (error != other.error) return false

            return true
        }

        /**
         * Built the same way as the logout Logout hash: starting from the typename hash, each step
         * multiplies by 31 and adds the next field's hash, with 0 used for a null success or
         * error.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (success?.hashCode() ?: 0)
            result = 31 * result + (error?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // The string is split over two literals joined by +, and it uses the GraphQL field and
            // fragment names.
            return "NgpPlayer_acknowledgeEnforcement(__typename=$typename, onNGPPlayer_AcknowledgeEnforcementSuccess=$success, " +
                "onNGPPlayer_AcknowledgeEnforcementError=$error)"
        }
    }

    /**
     * Holds only the message because its fragment selects nothing else; equality and hash follow
     * that one string.
     */
    class AcknowledgeEnforcementError(val message: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AcknowledgeEnforcementError) return false

            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            return message.hashCode()
        }

        override fun toString(): String {
            return "OnNGPPlayer_AcknowledgeEnforcementError(message=$message)"
        }
    }

    /**
     * acknowledgedEnforcement may be null even on success, in which case hashCode gives 0 and
     * equals counts two empty successes as equal.
     */
    class AcknowledgeEnforcementSuccess(val acknowledgedEnforcement: AcknowledgedEnforcement?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AcknowledgeEnforcementSuccess) return false

            if (acknowledgedEnforcement != other.acknowledgedEnforcement) return false

            return true
        }

        override fun hashCode(): Int {
            return acknowledgedEnforcement?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "OnNGPPlayer_AcknowledgeEnforcementSuccess(acknowledgedEnforcement=$acknowledgedEnforcement)"
        }
    }

    /**
     * Holds the enforcementId returned in the success payload, kept apart from the mutation's
     * input enforcementId; it compares and hashes by that single string.
     */
    class AcknowledgedEnforcement(val enforcementId: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AcknowledgedEnforcement) return false

            if (enforcementId != other.enforcementId) return false

            return true
        }

        override fun hashCode(): Int {
            return enforcementId.hashCode()
        }

        override fun toString(): String {
            return "AcknowledgedEnforcement(enforcementId=$enforcementId)"
        }
    }
}
