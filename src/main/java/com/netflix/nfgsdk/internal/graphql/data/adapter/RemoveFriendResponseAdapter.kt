/*
 * Converts the remove-friend mutation result between JSON and its Kotlin data classes. Data reads
 * the required ngpFriendship_removeFriend object through RemoveFriendResultAdapter wrapped in
 * obj(true), which buffers the object so it can be read more than once. RemoveFriendResultAdapter
 * reads __typename first. Then, for each of three result types whose name matches, it rewinds and
 * hands the same object to that type's adapter, which fills one of three nullable fields. The
 * success adapter carries a nullable playerId and the two error adapters a nullable description.
 * Writing walks the same tree, emitting __typename before the fields of any non-null branch.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Response adapters for the remove-friend mutation.
 */
object RemoveFriendMutation_ResponseAdapter {
    /**
     * Reached from RemoveFriendResultAdapter when __typename is NGPFriendship_RemoveFriendError.
     * It reads the whole rewound object, not just the fields after __typename.
     */
    object RemoveFriendErrorAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnRemoveFriendError> {
        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnRemoveFriendError = readValue(reader, adapters)

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnRemoveFriendError
        ) {
            writeValue(writer, adapters, value)
        }

        private val NAMES: List<String> = listOf(
            "description",
        )

        fun writeValue(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnRemoveFriendError
        ) {
            writer.name("description")
            // description is optional in both directions: a null value is written as JSON null.
            NullableStringAdapter.toJson(writer, adapters, value.description)
        }

        fun readValue(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnRemoveFriendError {
            // Left null when description is missing, so an error branch without one still yields
            // an object rather than a missingField failure.
            var description: kotlin.String? = null

            // The rewound object still begins with __typename, which is not in NAMES. selectName
            // passes over unlisted keys, so it does not stop the loop; any result other than 0
            // does.
            loop@while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, adapters)
                    else -> break@loop
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnRemoveFriendError(
                description = description
            )
        }

        const val ADAPTER_ID = 8
    }

    /**
     * The result's __typename decides which of the three on* fields of NgpFriendship_removeFriend
     * readValue fills.
     */
    object RemoveFriendResultAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.NgpFriendship_removeFriend> {
        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.NgpFriendship_removeFriend = readValue(reader, adapters)

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.NgpFriendship_removeFriend
        ) {
            writeValue(writer, adapters, value)
        }

        private val NAMES: List<String> = listOf(
            "__typename",
        )

        fun writeValue(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.NgpFriendship_removeFriend
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            // Null branches write nothing. A value built by readValue has at most one non-null
            // branch, so only that branch's fields follow __typename in the same object.
            value.onRemoveFriendSuccess?.let { RemoveFriendSuccessAdapter.writeValue(writer, adapters, it) }
            value.onFriendshipNotFoundError?.let { FriendshipNotFoundErrorAdapter.writeValue(writer, adapters, it) }
            value.onRemoveFriendError?.let { RemoveFriendErrorAdapter.writeValue(writer, adapters, it) }
        }

        fun readValue(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.NgpFriendship_removeFriend {
            var typename: kotlin.String? = null
            // Each branch stays null unless its type test below matches, so a __typename naming
            // none of the three types leaves all three null.
            var onRemoveFriendSuccess: com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnRemoveFriendSuccess? = null
            var onFriendshipNotFoundError: com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnFriendshipNotFoundError? = null
            var onRemoveFriendError: com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnRemoveFriendError? = null

            // This first pass looks only for __typename. The branch fields are read in later
            // passes over the same object.
            loop@while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break@loop
                }
            }

            // check throws IllegalStateException with this message before any branch is tried, so
            // a result is never built without __typename.
            check(typename != null) { "__typename was not found" }

            // possibleTypes with one name evaluates to true only when typename equals that name.
            // For example, with NGPFriendship_FriendshipNotFoundError only the second test passes,
            // so only onFriendshipNotFoundError is set.
            if (possibleTypes("NGPFriendship_RemoveFriendSuccess").evaluate(adapters.falseVariables, typename, adapters.deferredFragmentIdentifiers, null)) {
                // The __typename loop has already moved past the start of the object. Rewinding
                // returns to it, which relies on the buffering that obj(true) in Data.readValue
                // provides.
                reader.rewind()
                onRemoveFriendSuccess = RemoveFriendSuccessAdapter.readValue(reader, adapters)
            }
            // These are separate ifs, not else-ifs. Each one rewinds again, so each adapter starts
            // at the beginning of the object no matter what an earlier branch read.
            if (possibleTypes("NGPFriendship_FriendshipNotFoundError").evaluate(adapters.falseVariables, typename, adapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onFriendshipNotFoundError = FriendshipNotFoundErrorAdapter.readValue(reader, adapters)
            }
            if (possibleTypes("NGPFriendship_RemoveFriendError").evaluate(adapters.falseVariables, typename, adapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onRemoveFriendError = RemoveFriendErrorAdapter.readValue(reader, adapters)
            }
            // The check above smart-casts typename to non-null, so it is passed without a
            // missingField fallback.
            return com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.NgpFriendship_removeFriend(
                __typename = typename,
                onRemoveFriendSuccess = onRemoveFriendSuccess,
                onFriendshipNotFoundError = onFriendshipNotFoundError,
                onRemoveFriendError = onRemoveFriendError
            )
        }

        const val ADAPTER_ID = 8
    }

    /**
     * Reached when __typename is NGPFriendship_RemoveFriendSuccess. Its only field is the nullable
     * playerId.
     */
    object RemoveFriendSuccessAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnRemoveFriendSuccess> {
        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnRemoveFriendSuccess = readValue(reader, adapters)

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnRemoveFriendSuccess
        ) {
            writeValue(writer, adapters, value)
        }

        private val NAMES: List<String> = listOf(
            "playerId",
        )

        fun writeValue(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnRemoveFriendSuccess
        ) {
            writer.name("playerId")
            NullableStringAdapter.toJson(writer, adapters, value.playerId)
        }

        fun readValue(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnRemoveFriendSuccess {
            // Stays null if playerId is absent or JSON null, since no missingField check applies.
            var playerId: kotlin.String? = null

            loop@while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> playerId = NullableStringAdapter.fromJson(reader, adapters)
                    else -> break@loop
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnRemoveFriendSuccess(
                playerId = playerId
            )
        }

        const val ADAPTER_ID = 8
    }

    /**
     * Has the same shape as RemoveFriendErrorAdapter but matches
     * NGPFriendship_FriendshipNotFoundError. Both read only description, so the typename test in
     * RemoveFriendResultAdapter is the only thing that tells the two errors apart.
     */
    object FriendshipNotFoundErrorAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnFriendshipNotFoundError> {
        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnFriendshipNotFoundError = readValue(reader, adapters)

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnFriendshipNotFoundError
        ) {
            writeValue(writer, adapters, value)
        }

        private val NAMES: List<String> = listOf(
            "description",
        )

        fun writeValue(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnFriendshipNotFoundError
        ) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, adapters, value.description)
        }

        fun readValue(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnFriendshipNotFoundError {
            var description: kotlin.String? = null

            loop@while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, adapters)
                    else -> break@loop
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnFriendshipNotFoundError(
                description = description
            )
        }

        const val ADAPTER_ID = 8
    }

    /**
     * Root of the mutation response. Its single field is required: readValue fails if the field is
     * absent.
     */
    object Data : Adapter<com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.Data> {
        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.Data = readValue(reader, adapters)

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.Data
        ) {
            writeValue(writer, adapters, value)
        }

        private val NAMES: List<String> = listOf(
            "ngpFriendship_removeFriend",
        )

        fun writeValue(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.Data
        ) {
            writer.name("ngpFriendship_removeFriend")
            RemoveFriendResultAdapter.obj(true).toJson(writer, adapters, value.ngpFriendship_removeFriend)
        }

        fun readValue(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.Data {
            var removeFriend: com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.NgpFriendship_removeFriend? = null

            loop@while (true) {
                when (reader.selectName(NAMES)) {
                    // obj(true) buffers the nested object before RemoveFriendResultAdapter reads
                    // it, which is what allows that adapter to rewind repeatedly.
                    0 -> removeFriend = RemoveFriendResultAdapter.obj(true).fromJson(reader, adapters)
                    else -> break@loop
                }
            }
            // missingField throws when the key never appeared, so Data is never built without a
            // result.
            return com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.Data(
                ngpFriendship_removeFriend = removeFriend ?: missingField(reader, "ngpFriendship_removeFriend")
            )
        }

        const val ADAPTER_ID = 8
    }
}
