/*
 * Defines the achievement-unlock GraphQL mutation for the Apollo Kotlin runtime. An instance
 * carries the UnlockInput list sent as $input and supplies the document text, operation id and
 * root selection. It hands variable writing and response parsing to the imported adapter objects.
 * The response Data holds one NgpAchievementUnlock per returned item. Each item keeps its
 * __typename plus three nullable holders, one per inline fragment: a success with name, idempotent
 * key and unlock time, or an unknown-achievement or archived-achievement error with a name and an
 * optional message.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.UnlockAchievementsMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.UnlockAchievementsMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.UnlockAchievementsMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.UnlockInput

class UnlockAchievementsMutation(
    val input: List<UnlockInput>
) : Mutation<UnlockAchievementsMutation.Data> {
    /**
     * Fixed operation id; it is the same for every instance, whatever the input.
     */
    override fun id(): String = 
        "6df5d822-55a2-4933-8cdb-be218ec11d97"

    override fun document(): String = Document.text

    override fun name(): String = "unlockAchievements"

    /**
     * Root descriptor: a field named data of the schema's Mutation type, with child selections
     * taken from UnlockAchievementsMutationSelections.__root so they match the document.
     */
    override fun rootField(): CompiledField {
        val builder = CompiledField.Builder(
            name = "data",
            type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
        )
        return builder.selections(UnlockAchievementsMutationSelections.__root).build()
    }

    override fun adapter(): Adapter<Data> = UnlockAchievementsMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean) {
        // Passes this instance so the variables adapter can write input as the $input list;
        // withDefaultValues is forwarded as given.
        UnlockAchievementsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check compares javaClass rather than using is, so only an object of exactly this
        // class can match.
        if (other == null || javaClass != other.javaClass) return false

        val that = other as UnlockAchievementsMutation

        // List equality is element-wise and order-sensitive, so the same UnlockInput values in a
        // different order make a different mutation.
        return input == that.input
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "UnlockAchievementsMutation(" +
                "input=" + input +
                ")"
    }

    companion object Document {
        val text: String
            get() = "mutation unlockAchievements(\$input: [NGPAchievement_UnlockInput!]!) { ngpAchievement_unlock(input: \$input) { " +
                "__typename " +
                "... on NGPAchievement_UnlockSuccess { " +
                "achievementName idempotentKey unlockedAt " +
                "} " +
                "... on NGPAchievement_UnknownAchievementError { " +
                "achievementName message " +
                "} " +
                "... on NGPAchievement_ArchivedAchievementError { " +
                "achievementName message " +
                "} " +
                "} " +
                "}"
    }

    /**
     * One element of the ngpAchievement_unlock list. typename is the item's concrete GraphQL type
     * name, and the three on-prefixed properties hold the fields of the matching inline fragment.
     * They are nullable, so an item can fill one of them while the others stay null.
     */
    class NgpAchievementUnlock {
        val typename: String

        val onNGPAchievementUnlockSuccess: OnNGPAchievementUnlockSuccess?

        val onNGPAchievementUnknownAchievementError: OnNGPAchievementUnknownAchievementError?

        val onNGPAchievementArchivedAchievementError: OnNGPAchievementArchivedAchievementError?

        constructor(
                typename: String,
                onNGPAchievementUnlockSuccess: OnNGPAchievementUnlockSuccess?,
                onNGPAchievementUnknownAchievementError: OnNGPAchievementUnknownAchievementError?,
                onNGPAchievementArchivedAchievementError: OnNGPAchievementArchivedAchievementError?) {
            this.typename = typename
            this.onNGPAchievementUnlockSuccess = onNGPAchievementUnlockSuccess
            this.onNGPAchievementUnknownAchievementError = onNGPAchievementUnknownAchievementError
            this.onNGPAchievementArchivedAchievementError = onNGPAchievementArchivedAchievementError
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            val that = other as NgpAchievementUnlock

            // Compares typename first, then each fragment holder; any mismatch, including null
            // against non-null, returns false.
            if (typename != that.typename) return false
            if (onNGPAchievementUnlockSuccess != that.onNGPAchievementUnlockSuccess) return false
            if (onNGPAchievementUnknownAchievementError != that.onNGPAchievementUnknownAchievementError) return false
            if (onNGPAchievementArchivedAchievementError != that.onNGPAchievementArchivedAchievementError) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // A null holder adds 0, so when all three are null the hash is
            // typename.hashCode()*29791 (31 cubed), wrapping on Int overflow.
            result = 31 * result + (onNGPAchievementUnlockSuccess?.hashCode() ?: 0)
            result = 31 * result + (onNGPAchievementUnknownAchievementError?.hashCode() ?: 0)
            result = 31 * result + (onNGPAchievementArchivedAchievementError?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // The labels use the schema names with underscores and __typename rather than the
            // Kotlin property names.
            return "NgpAchievement_unlock(" +
                    "__typename=" + typename +
                    ", onNGPAchievement_UnlockSuccess=" + onNGPAchievementUnlockSuccess +
                    ", onNGPAchievement_UnknownAchievementError=" + onNGPAchievementUnknownAchievementError +
                    ", onNGPAchievement_ArchivedAchievementError=" + onNGPAchievementArchivedAchievementError +
                    ")"
        }
    }

    /**
     * Fields of the success fragment. unlockedAt is typed Any, so comparing and hashing it rely on
     * whatever object the response adapter produced.
     */
    class OnNGPAchievementUnlockSuccess {
        val achievementName: String

        val idempotentKey: String

        val unlockedAt: Any

        constructor(achievementName: String, idempotentKey: String,
                 unlockedAt: Any) {
            this.achievementName = achievementName
            this.idempotentKey = idempotentKey
            this.unlockedAt = unlockedAt
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            val that = other as OnNGPAchievementUnlockSuccess

            if (achievementName != that.achievementName) return false
            if (idempotentKey != that.idempotentKey) return false
            if (unlockedAt != that.unlockedAt) return false

            return true
        }

        override fun hashCode(): Int {
            var result = achievementName.hashCode()
            result = 31 * result + idempotentKey.hashCode()
            // unlockedAt is non-null, so its hashCode is called directly with no null fallback.
            result = 31 * result + unlockedAt.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnNGPAchievement_UnlockSuccess(" +
                    "achievementName=" + achievementName +
                    ", idempotentKey=" + idempotentKey +
                    ", unlockedAt=" + unlockedAt +
                    ")"
        }
    }

    /**
     * Fields of the unknown-achievement error fragment; achievementName is required while message
     * may be null.
     */
    class OnNGPAchievementUnknownAchievementError {
        val achievementName: String

        val message: String?

        constructor(achievementName: String,
                 message: String?) {
            this.achievementName = achievementName
            this.message = message
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            val that = other as OnNGPAchievementUnknownAchievementError

            if (achievementName != that.achievementName) return false
            if (message != that.message) return false

            return true
        }

        override fun hashCode(): Int {
            var result = achievementName.hashCode()
            // A null message adds 0, so a name hash h with no message gives 31*h.
            result = 31 * result + (message?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnNGPAchievement_UnknownAchievementError(" +
                    "achievementName=" + achievementName +
                    ", message=" + message +
                    ")"
        }
    }

    /**
     * Same shape as the unknown-achievement error but a separate class, so the javaClass check in
     * equals keeps the two error kinds unequal even when their fields are identical.
     */
    class OnNGPAchievementArchivedAchievementError {
        val achievementName: String

        val message: String?

        constructor(achievementName: String, message: String?) {
            this.achievementName = achievementName
            this.message = message
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            val that = other as OnNGPAchievementArchivedAchievementError

            if (achievementName != that.achievementName) return false
            if (message != that.message) return false

            return true
        }

        override fun hashCode(): Int {
            var result = achievementName.hashCode()
            result = 31 * result + (message?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnNGPAchievement_ArchivedAchievementError(" +
                    "achievementName=" + achievementName +
                    ", message=" + message +
                    ")"
        }
    }

    /**
     * Top-level result holding the non-null ngpAchievement_unlock list, so hashCode needs no null
     * fallback.
     */
    class Data : Mutation.Data {
        val ngpAchievementUnlock: List<NgpAchievementUnlock>

        constructor(ngpAchievementUnlock: List<NgpAchievementUnlock>) {
            this.ngpAchievementUnlock = ngpAchievementUnlock
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            val that = other as Data

            // Delegates to list equality, so two results match only when every item matches in the
            // same order.
            return ngpAchievementUnlock == that.ngpAchievementUnlock
        }

        override fun hashCode(): Int {
            return ngpAchievementUnlock.hashCode()
        }

        override fun toString(): String {
            return "Data(" +
                    "ngpAchievement_unlock=" + ngpAchievementUnlock +
                    ")"
        }
    }
}
