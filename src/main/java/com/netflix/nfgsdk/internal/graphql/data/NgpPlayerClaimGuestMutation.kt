/*
 * Describes the NgpPlayerClaimGuest GraphQL mutation for the Apollo Kotlin runtime. It carries one
 * NGPPlayerClaimGuestInput and supplies the operation text, name and id. Writing the input and
 * parsing the response are handed to separate adapter objects. The runtime writes the variables
 * through serializeVariables, sends the text from documentText, and reads the reply through
 * adapter() into a Data tree. Data holds a nullable ClaimGuest whose typename names the returned
 * result type, and its five nullable members each mirror one inline fragment in the text, every
 * one selecting only a message string. Every class here compares and hashes by value over its
 * constructor fields.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayerClaimGuestMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpPlayerClaimGuestMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayerClaimGuestMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerClaimGuestInput

/**
 * Two instances are equal exactly when their inputs are equal, so equals and hashCode below look
 * at input alone.
 */
class NgpPlayerClaimGuestMutation(val input: NGPPlayerClaimGuestInput) : Mutation<NgpPlayerClaimGuestMutation.Data> {
    /**
     * obj() wraps the response adapter's Data adapter so it reads a JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = NgpPlayerClaimGuestMutation_ResponseAdapter.Data.obj()

    override fun document(): String = Document.documentText()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NgpPlayerClaimGuestMutation) return false

        if (this.input != other.input) return false

        return true
    }

    override fun hashCode(): Int = this.input.hashCode()

    /**
     * A constant returned unchanged on every call, and nothing in this class computes it from the
     * document text, so editing documentText leaves it as it is.
     */
    override fun id(): String = "1a23eafb-f749-4630-b6e7-06030635c609"

    override fun name(): String = "NgpPlayerClaimGuest"

    /**
     * Builds the root field named data of the schema's Mutation type and attaches the selection
     * tree from NgpPlayerClaimGuestMutationSelections, so the runtime knows which fields the
     * response holds.
     */
    override fun rootField(): CompiledField {
        val builder = CompiledField.Builder(name = "data", type =
                com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
        )

        return builder.selections(NgpPlayerClaimGuestMutationSelections.__root).build()
    }

    /**
     * Passes this operation to the variables adapter so it can write input into the JSON
     * variables, forwarding withDefaultValues unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = NgpPlayerClaimGuestMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

    override fun toString(): String = "NgpPlayerClaimGuestMutation(input=${input})"

    /**
     * claimGuest is null when the response carries no value for ngpplayer_claimGuest; toString
     * prints that GraphQL field name rather than the Kotlin property name.
     */
    class Data(val claimGuest: ClaimGuest?) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (this.claimGuest != other.claimGuest) return false

            return true
        }

        /**
         * Kotlin's hashCode extension on a nullable value returns 0 when claimGuest is null, so an
         * empty Data still hashes without throwing.
         */
        override fun hashCode(): Int = this.claimGuest.hashCode()

        override fun toString(): String = "Data(ngpplayer_claimGuest=$claimGuest)"
    }

    /**
     * Filled from the NGPPlayer_ClaimGuestError inline fragment; message is a non-null String, so
     * an instance cannot exist without one.
     */
    class ClaimGuestError(val message: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClaimGuestError) return false

            if (this.message != other.message) return false

            return true
        }

        override fun hashCode(): Int = this.message.hashCode()

        override fun toString(): String = "OnNGPPlayer_ClaimGuestError(message=$message)"
    }

    class ClaimGuestSuccess(val message: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClaimGuestSuccess) return false

            if (this.message != other.message) return false

            return true
        }

        override fun hashCode(): Int = this.message.hashCode()

        override fun toString(): String = "OnNGPPlayer_ClaimGuestSuccess(message=$message)"
    }

    /**
     * typename holds the __typename of the result. In GraphQL an inline fragment's fields arrive
     * only when the returned type matches it, which is why each on-member is nullable and is null
     * when the result is of another type.
     */
    class ClaimGuest(
        val typename: String,
        val onClaimGuestSuccess: ClaimGuestSuccess?,
        val onGuestPlayerNotFound: GuestPlayerNotFound?,
        val onGuestPlayerIsRegisteredMember: GuestPlayerIsRegisteredMember?,
        val onCurrentPlayerIsAGuestError: CurrentPlayerIsAGuestError?,
        val onClaimGuestError: ClaimGuestError?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClaimGuest) return false

            if (this.typename != other.typename) return false

            if (this.onClaimGuestSuccess != other.onClaimGuestSuccess) return false

            if (this.onGuestPlayerNotFound != other.onGuestPlayerNotFound) return false

            if (this.onGuestPlayerIsRegisteredMember != other.onGuestPlayerIsRegisteredMember)
                return false
            if (this.onCurrentPlayerIsAGuestError != other.onCurrentPlayerIsAGuestError)
                return false
            if (this.onClaimGuestError != other.onClaimGuestError) return false

            return true
        }

        /**
         * A fold over all six fields with multiplier 31, where a null member adds 0. For example,
         * if only typename is set with hash h, the result is h*31^5, since each of the five later
         * steps multiplies by 31 and adds 0.
         */
        override fun hashCode(): Int {
            return ((((((this.typename.hashCode() * 31 + if (this.onClaimGuestSuccess == null)
                        0
                    else this.onClaimGuestSuccess.hashCode()) *
                            31) + if (this.onGuestPlayerNotFound == null) 0 else
                        this.onGuestPlayerNotFound.hashCode()) * 31) +
                    if (this.onGuestPlayerIsRegisteredMember == null) 0 else
                        this.onGuestPlayerIsRegisteredMember.hashCode()) * 31 + if
                    (this.onCurrentPlayerIsAGuestError == null) 0
                    else
                        this.onCurrentPlayerIsAGuestError.hashCode()) *
                    31 +
                    if (this.onClaimGuestError == null) 0
                    else
                        this.onClaimGuestError.hashCode()
        }

        /**
         * Labels follow the GraphQL names (ngpplayer_claimGuest, onNGPPlayer_...) rather than the
         * Kotlin property names, so log output matches the operation text.
         */
        override fun toString(): String = "Ngpplayer_claimGuest(__typename=$typename, " +
                    "onNGPPlayer_ClaimGuestSuccess=$onClaimGuestSuccess, " +
                    "onNGPPlayer_GuestPlayerNotFound=$onGuestPlayerNotFound, " +
                    "onNGPPlayer_GuestPlayerIsRegisteredMember" +
                   "=$onGuestPlayerIsRegisteredMember, " +
                    "onNGPPlayer_CurrentPlayerIsAGuestError=$onCurrentPlayerIsAGuestError, " +
                    "onNGPPlayer_ClaimGuestError=$onClaimGuestError)"
    }

    class GuestPlayerNotFound(val message: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GuestPlayerNotFound) return false

            if (this.message != other.message) return false

            return true
        }

        override fun hashCode(): Int = this.message.hashCode()

        override fun toString(): String = "OnNGPPlayer_GuestPlayerNotFound(message=$message)"
    }

    class GuestPlayerIsRegisteredMember(val message: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GuestPlayerIsRegisteredMember) return false

            if (this.message != other.message) return false

            return true
        }

        override fun hashCode(): Int = this.message.hashCode()

        override fun toString(): String =
                "OnNGPPlayer_GuestPlayerIsRegisteredMember(message=$message)"
    }

    class CurrentPlayerIsAGuestError(val message: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CurrentPlayerIsAGuestError) return false

            if (this.message != other.message) return false

            return true
        }

        override fun hashCode(): Int = this.message.hashCode()

        override fun toString(): String = "OnNGPPlayer_CurrentPlayerIsAGuestError(message=$message)"
    }

    /**
     * The companion is named Document, so document() above calls Document.documentText(). The text
     * declares $input as a non-null NGPPlayerClaimGuestInput and asks for __typename plus message
     * in each of five inline fragments.
     */
    companion object Document {
        /**
         * The \$ escapes stop Kotlin from treating $input as a string template, so the literal
         * variable reference stays in the operation text.
         */
        fun documentText(): String = "mutation NgpPlayerClaimGuest(\$input: " +
                "NGPPlayerClaimGuestInput!) { ngpplayer_claimGuest(input: \$input) { __typename " +
                "... on NGPPlayer_ClaimGuestSuccess { message } " +
                    "... on NGPPlayer_GuestPlayerNotFound { message } " +
                    "... on NGPPlayer_GuestPlayerIsRegisteredMember { message } " +
                    "... on NGPPlayer_CurrentPlayerIsAGuestError { message } " +
                    "... on NGPPlayer_ClaimGuestError { message } } }"
    }
}
