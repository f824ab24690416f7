/*
 * Converts the leaderboard top-entries query response between JSON and its data classes, with four
 * adapters nested along the response shape. Data reads the root's ngpLeaderboard.
 * LeaderboardAdapter uses __typename to decide whether the inline NGPLeaderboard fields apply, and
 * LeaderboardDataAdapter reads name and topEntries. TopEntryAdapter passes the same object to the
 * shared entries fragment adapter. Both polymorphic adapters read __typename first, then rewind
 * and read the object again, which relies on the enclosing adapter wrapping that object with
 * obj(true); writing mirrors this by putting fragment fields flat into the object that holds
 * __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardTopEntriesQuery.Data as TopEntriesData
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardTopEntriesQuery.NgpLeaderboard as Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardTopEntriesQuery.OnNGPLeaderboard as LeaderboardData
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardTopEntriesQuery.TopEntries
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "UNUSED_VARIABLE", "RemoveEmptyParenthesesFromLambdaCall",
    "PropertyName", "RemoveRedundantQualifierName", "MemberVisibilityCanBePrivate",
    "RedundantVisibilityModifier", "PrivatePropertyName")
object LeaderboardTopEntriesQuery_ResponseAdapter {
    object Data : Adapter<TopEntriesData> {
        private val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TopEntriesData {
            var ngpLeaderboard: Leaderboard? = null
            // Each selectName call returns the index of a listed key, and any other result ends
            // the loop, so an absent ngpLeaderboard stays null instead of failing.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so that LeaderboardAdapter can rewind
                    // over it, and nullable() maps a JSON null to a null field.
                    0 -> ngpLeaderboard =
                            LeaderboardAdapter.obj(true).nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return TopEntriesData(
                    ngpLeaderboard = ngpLeaderboard
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: TopEntriesData
        ) {
            writer.name("ngpLeaderboard")
            // Writing uses the same obj(true).nullable() chain as reading, so a null leaderboard
            // is written as JSON null under its key.
            LeaderboardAdapter.obj(true).nullable()
                    .toJson(writer, customScalarAdapters, value.ngpLeaderboard)
        }

        const val ID: Int = 8
    }

    object LeaderboardAdapter : Adapter<Leaderboard> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                Leaderboard {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Unlike the other adapters, a missing __typename here fails through check with an
            // IllegalStateException rather than through missingField.
            check(__typename != null) { "__typename was not found" }

            // The leaderboard fields are read again from the start only when the typename matches.
            val leaderboard = if(
                    possibleTypes("NGPLeaderboard").evaluate(
                    customScalarAdapters.falseVariables, __typename!!, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The first pass has already moved past the object's fields while looking for
                // __typename, so without this rewind the data adapter would find nothing to read.
                reader.rewind()
                LeaderboardDataAdapter.fromJson(reader, customScalarAdapters)
            } else {
                // Any typename that is not among the possible types, for example a different
                // leaderboard kind, yields a result holding only __typename with onNGPLeaderboard
                // set to null.
                null
            }

            return Leaderboard(
                    __typename = __typename!!,
                    onNGPLeaderboard = leaderboard
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: Leaderboard
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The inline fragment has no key of its own: its fields go into the same object right
            // after __typename, and a null fragment adds nothing.
            if (value.onNGPLeaderboard != null) {
                LeaderboardDataAdapter.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
            }
        }

        const val ID: Int = 8
    }

    object LeaderboardDataAdapter : Adapter<LeaderboardData> {
        private val RESPONSE_NAMES: List<String> = listOf("name", "topEntries")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                LeaderboardData {
            var name: String? = null
            var topEntries: TopEntries? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Buffering with obj(true) is what lets TopEntryAdapter rewind over this
                    // object and hand it to the fragment adapter.
                    1 -> topEntries =
                            TopEntryAdapter.obj(true).nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // name is required, so missingField throws when it was absent, while topEntries may
            // stay null.
            return LeaderboardData(
                    name = name ?: missingField(reader, "name"),
                    topEntries = topEntries
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: LeaderboardData
        ) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("topEntries")
            TopEntryAdapter.obj(true).nullable()
                    .toJson(writer, customScalarAdapters, value.topEntries)
        }

        const val ID: Int = 8
    }

    object TopEntryAdapter : Adapter<TopEntries> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopEntries {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The fragment reads the same object again from the start.
            reader.rewind()
            // The fragment adapter receives the whole object, __typename included, so TopEntries
            // carries both the typename and the parsed entries.
            val topEntriesFields =
                    LeaderboardEntriesImpl_ResponseAdapter.
                        LeaderboardEntries.fromJson(reader, customScalarAdapters)
            // The typename is checked only after the fragment has been read, so a missing
            // __typename still fails here through missingField.
            return TopEntries(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    leaderboardEntries = topEntriesFields
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: TopEntries
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields follow __typename in the same object, matching the flat shape that
            // fromJson reads back.
            LeaderboardEntriesImpl_ResponseAdapter.
                LeaderboardEntries.toJson(writer, customScalarAdapters, value.leaderboardEntries)
        }

        const val ID: Int = 8
    }
}
