/*
 * Describes a GraphQL logout mutation that takes no variables, for the Apollo runtime to run. It
 * supplies the operation text, name, fixed id, root field selections and response adapter. The
 * adapter decodes the JSON response into Data, which holds a nullable Logout. Logout keeps the
 * server's __typename next to one nullable object for each inline fragment, success or failure.
 * Every response class compares by value over its fields, and the mutation compares by class
 * alone.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpLogoutMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.e.NgpLogoutMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation as MutationType

/**
 * GraphQL mutation for the NGP logout. Two responses are possible: [LogoutSuccess] with a message, or
 * [LogoutFailure] with the reason included.
 */
class NgpLogoutMutation : Mutation<NgpLogoutMutation.Data> {

    companion object {
        /**
         * A getter that returns the same literal on each call, and document() hands it on. Both
         * inline fragments select __typename again, so LogoutSuccess and LogoutFailure each keep
         * their own typename as well as the parent's.
         */
        val mutationDocument: String
            get() = "mutation NgpLogout { ngpLogout { __typename ... on NGPLogoutSuccess { __typename message } ... on NGPLogoutFailure { __typename reason } } }"
    }

    /**
     * A constant operation id given to the Apollo runtime; no instance state affects it.
     */
    override fun id(): String = "5d66034d-5907-439c-9533-a0a176ba40cf"

    override fun name(): String = "NgpLogout"

    /**
     * Builds a new CompiledField on each call, rooted at the schema's Mutation type and carrying
     * the generated selections for this operation.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type)
            .selections(NgpLogoutMutationSelections.__root)
            .build()

    override fun document(): String = mutationDocument

    /**
     * Left empty because the operation declares no variables, so nothing is written to the
     * variables JSON.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) { }

    /**
     * obj() wraps the generated Data adapter so that it reads and writes a JSON object; this is
     * the adapter that turns the response's data into Data.
     */
    override fun adapter(): Adapter<Data> = NgpLogoutMutation_ResponseAdapter.Data.obj()

    /**
     * Without variables every instance stands for the same request, so any two NgpLogoutMutation()
     * objects are equal, and hashCode uses the class's hash to match.
     */
    override fun equals(other: Any?) = other?.javaClass == javaClass

    override fun hashCode() = this::class.hashCode()

    /**
     * ngpLogout is nullable, so equality treats two null results as equal, and hashCode maps null
     * to 0.
     */
    class Data(val ngpLogout: Logout?) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (ngpLogout != other.ngpLogout) return false

            return true
        }

        override fun hashCode(): Int {
            return ngpLogout?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(ngpLogout=$ngpLogout)"
        }
    }

    /**
     * hashCode folds the three fields with the factor 31, counting null fragments as 0: for
     * typename hash t and failure hash f with success null, the result is 31*(31*t + 0) + f.
     */
    class Logout(
        val typename: String,
        val success: LogoutSuccess?,
        val failure: LogoutFailure?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Logout) return false

            if (typename != other.typename) return false
            if (success != other.success) return false
            if (failure != other.failure) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (success?.hashCode() ?: 0)
            result = 31 * result + (failure?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // The string uses the GraphQL names (__typename, onNGPLogoutSuccess) rather than the
            // Kotlin property names.
            return "NgpLogout(__typename=$typename, onNGPLogoutSuccess=$success, onNGPLogoutFailure=$failure)"
        }
    }

    /**
     * Both fields are non-null, so equals and hashCode compare them directly without null
     * handling.
     */
    class LogoutSuccess(val typename: String, val message: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LogoutSuccess) return false

            if (typename != other.typename) return false
            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnNGPLogoutSuccess(__typename=$typename, message=$message)"
        }
    }

    /**
     * Shaped like LogoutSuccess, but it carries the failure reason string where LogoutSuccess
     * carries a message.
     */
    class LogoutFailure(val typename: String, val reason: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LogoutFailure) return false

            if (typename != other.typename) return false
            if (reason != other.reason) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + reason.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnNGPLogoutFailure(__typename=$typename, reason=$reason)"
        }
    }
}
