/*
 * Reads and writes a fragment shaped as an object with one field "friendship", which is itself an
 * object with one field "status". FriendshipFields handles the outer level. It hands the nested
 * object to StatusAdapter through obj(), which opens and closes the inner braces. The status value
 * itself is left to TimeoutErrorAdapter. Neither reader opens braces on its own, so the caller
 * must have already begun the enclosing object before calling fromJson.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.TimeoutError
import com.netflix.nfgsdk.internal.graphql.data.fragment.FriendshipFields as FriendshipFragment
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.TimeoutErrorAdapter

object FriendshipFieldsImpl_ResponseAdapter {
    object StatusAdapter : Adapter<FriendshipFragment.Friendship> {
        /**
         * These are the names the reader matches against. selectName returns the index of a match,
         * so 0 means "status" and any other result ends reading.
         */
        private val statusNames: List<String> = listOf(
            "status"
        )

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): FriendshipFragment.Friendship {
            return readStatus(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: FriendshipFragment.Friendship) {
            writeStatus(writer, adapters, value)
        }

        fun writeStatus(writer: JsonWriter, adapters: CustomScalarAdapters, value: FriendshipFragment.Friendship) {
            writer.name("status")
            TimeoutErrorAdapter.toJson(writer, adapters, value.status)
        }

        fun readStatus(reader: JsonReader, adapters: CustomScalarAdapters): FriendshipFragment.Friendship {
            var status: TimeoutError? = null

            // Keys are read until selectName no longer yields 0. A repeated "status" key
            // overwrites the value read earlier.
            while (true) {
                when (reader.selectName(statusNames)) {
                    0 -> status = TimeoutErrorAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }

            // If no "status" key was read, missingField throws instead of building an object with
            // a null status.
            return FriendshipFragment.Friendship(
                status = status ?: missingField(reader, "status")
            )
        }
    }

    object FriendshipFields : Adapter<FriendshipFragment> {
        private val friendshipNames: List<String> = listOf(
            "friendship"
        )

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): FriendshipFragment {
            return readFriendship(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: FriendshipFragment) {
            writeFriendship(writer, adapters, value)
        }

        fun writeFriendship(writer: JsonWriter, adapters: CustomScalarAdapters, value: FriendshipFragment) {
            writer.name("friendship")
            // obj() wraps StatusAdapter so the nested value is written inside its own begin and
            // end object pair, matching how readFriendship reads it.
            StatusAdapter.obj().toJson(writer, adapters, value.friendship)
        }

        fun readFriendship(reader: JsonReader, adapters: CustomScalarAdapters): FriendshipFragment {
            var friendship: FriendshipFragment.Friendship? = null

            while (true) {
                when (reader.selectName(friendshipNames)) {
                    0 -> friendship = StatusAdapter.obj().fromJson(reader, adapters)
                    else -> break
                }
            }

            // As in readStatus, an absent "friendship" key makes missingField throw rather than
            // return.
            return FriendshipFragment(
                friendship = friendship ?: missingField(reader, "friendship")
            )
        }
    }
}
