/*
 * Converts the JSON response of a leaderboard previous-occurrence query into typed objects, and
 * converts those objects back to JSON. Data reads the single root field and hands it to
 * LeaderboardAdapter. That adapter reads __typename and, for NGPLeaderboard objects, rewinds so
 * EntriesAdapter can read name and moreEntries from the same JSON object. moreEntries goes to
 * NodeAdapter, which reads __typename and rewinds again so the shared LeaderboardEntries fragment
 * adapter can read the remaining fields. Each nested object is wrapped with obj(true), which
 * buffers it so these rewinds can happen, and writing mirrors reading field by field.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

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
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery as LeaderboardPreviousOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesImpl_ResponseAdapter

object LeaderboardMoreEntriesForwardPrevOccurrenceQuery_ResponseAdapter {
    /**
     * Adapter for the query's root data object, which has exactly one field.
     */
    object Data : Adapter<LeaderboardPreviousOccurrenceQuery.Data> {
        /**
         * These are the names readFields looks for; the index that selectName returns picks the
         * branch below.
         */
        private val FieldList: List<String> = listOf("ngpLeaderboard_previousOccurrence")
        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters,
        ): LeaderboardPreviousOccurrenceQuery.Data = readFields(reader, adapters)

        fun writeFields(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: LeaderboardPreviousOccurrenceQuery.Data,
        ) {
            writer.name("ngpLeaderboard_previousOccurrence")
            // When the root field is null, a JSON null is written; otherwise the buffered
            // LeaderboardAdapter writes a full object.
            LeaderboardAdapter.obj(true).nullable().toJson(writer, adapters, value.ngpLeaderboard_previousOccurrence)
        }

        fun readFields(
            reader: JsonReader,
            adapters: CustomScalarAdapters,
        ): LeaderboardPreviousOccurrenceQuery.Data {
            var ngpLeaderboardPreviousOccurrence: LeaderboardPreviousOccurrenceQuery.NgpLeaderboard_previousOccurrence? = null
            // The loop runs until selectName returns something other than 0. If the field never
            // appears, Data is built with null rather than failing, since the field is nullable.
            while (true) {
                when (reader.selectName(FieldList)) {
                    0 ->
                        ngpLeaderboardPreviousOccurrence = LeaderboardAdapter.obj(true).nullable().fromJson(reader, adapters)
                    else -> return LeaderboardPreviousOccurrenceQuery.Data(ngpLeaderboard_previousOccurrence = ngpLeaderboardPreviousOccurrence)
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: LeaderboardPreviousOccurrenceQuery.Data,
        ) = writeFields(writer, adapters, value)
    }

    /**
     * Reads and writes the moreEntries connection object, which holds its own __typename plus the
     * LeaderboardEntries fragment's fields in one JSON object.
     */
    object NodeAdapter : Adapter<LeaderboardPreviousOccurrenceQuery.MoreEntries> {
        private val FieldList: List<String> = listOf("__typename")
        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters,
        ): LeaderboardPreviousOccurrenceQuery.MoreEntries = readFields(reader, adapters)

        fun writeFields(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: LeaderboardPreviousOccurrenceQuery.MoreEntries,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            // No name is written before the fragment, so its fields land in the same object right
            // after __typename; the surrounding obj wrapper writes the braces.
            LeaderboardEntriesImpl_ResponseAdapter.LeaderboardEntries.toJson(writer, adapters, value.leaderboardEntries)
        }

        fun readFields(
            reader: JsonReader,
            adapters: CustomScalarAdapters,
        ): LeaderboardPreviousOccurrenceQuery.MoreEntries {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(FieldList)) {
                    0 -> __typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }
            // The fragment's fields sit on the same object, so read it again from the start.
            reader.rewind()
            val leaderboardEntriesFragment =
                LeaderboardEntriesImpl_ResponseAdapter.LeaderboardEntries.fromJson(
                    reader,
                    adapters,
                )
            // The missingField check on __typename runs only here, after the fragment has already
            // been read, so an object that has entries but no __typename still fails.
            return LeaderboardPreviousOccurrenceQuery.MoreEntries(
                __typename = __typename ?: missingField(reader, "__typename"),
                leaderboardEntries = leaderboardEntriesFragment,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: LeaderboardPreviousOccurrenceQuery.MoreEntries,
        ) = writeFields(writer, adapters, value)
    }

    /**
     * Adapter for the nullable root field, whose concrete type is known only from __typename.
     */
    object LeaderboardAdapter : Adapter<LeaderboardPreviousOccurrenceQuery.NgpLeaderboard_previousOccurrence> {
        private val FieldList: List<String> = listOf("__typename")
        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters,
        ): LeaderboardPreviousOccurrenceQuery.NgpLeaderboard_previousOccurrence = readFields(reader, adapters)

        fun writeFields(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: LeaderboardPreviousOccurrenceQuery.NgpLeaderboard_previousOccurrence,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            // Fragment fields are written only when the object was read as an NGPLeaderboard; for
            // any other type, only __typename is written.
            value.onNGPLeaderboard?.let { EntriesAdapter.writeFields(writer, adapters, it) }
        }

        fun readFields(
            reader: JsonReader,
            adapters: CustomScalarAdapters,
        ): LeaderboardPreviousOccurrenceQuery.NgpLeaderboard_previousOccurrence {
            var __typename: String? = null
            var onNGPLeaderboard: LeaderboardPreviousOccurrenceQuery.OnNGPLeaderboard? = null
            while (true) {
                when (reader.selectName(FieldList)) {
                    0 -> __typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }
            // Throws IllegalStateException with this message when the object has no __typename,
            // because the type check below cannot run without it.
            checkNotNull(__typename) { "__typename was not found" }
            // Only NGPLeaderboard objects carry the inline fragment's fields.
            if (possibleTypes("NGPLeaderboard").evaluate(
                    adapters.falseVariables,
                    __typename,
                    adapters.deferredFragmentIdentifiers,
                    null,
                )
            ) {
                // For example, when __typename is "NGPLeaderboard" the check passes and the object
                // is read a second time for name and moreEntries; for any other value,
                // onNGPLeaderboard stays null.
                reader.rewind()
                // readFields is called directly instead of through obj, because these fields sit
                // on the current object rather than in a nested one.
                onNGPLeaderboard = EntriesAdapter.readFields(reader, adapters)
            }
            return LeaderboardPreviousOccurrenceQuery.NgpLeaderboard_previousOccurrence(
                __typename = __typename,
                onNGPLeaderboard = onNGPLeaderboard,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: LeaderboardPreviousOccurrenceQuery.NgpLeaderboard_previousOccurrence,
        ) = writeFields(writer, adapters, value)
    }

    /**
     * Reads and writes the fields that only an NGPLeaderboard carries; it is called on the
     * parent's already-open object after a rewind.
     */
    object EntriesAdapter : Adapter<LeaderboardPreviousOccurrenceQuery.OnNGPLeaderboard> {
        private val FieldList: List<String> = listOf("name", "moreEntries")
        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters,
        ): LeaderboardPreviousOccurrenceQuery.OnNGPLeaderboard = readFields(reader, adapters)

        fun writeFields(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: LeaderboardPreviousOccurrenceQuery.OnNGPLeaderboard,
        ) {
            writer.name("name")
            StringAdapter.toJson(writer, adapters, value.name)
            writer.name("moreEntries")
            // Written the same way it is read, as a nullable buffered object handled by
            // NodeAdapter.
            NodeAdapter.obj(true).nullable().toJson(writer, adapters, value.moreEntries)
        }

        fun readFields(
            reader: JsonReader,
            adapters: CustomScalarAdapters,
        ): LeaderboardPreviousOccurrenceQuery.OnNGPLeaderboard {
            var name: String? = null
            var moreEntries: LeaderboardPreviousOccurrenceQuery.MoreEntries? = null
            while (true) {
                when (reader.selectName(FieldList)) {
                    0 -> name = StringAdapter.fromJson(reader, adapters)
                    // The buffering from obj(true) is what lets NodeAdapter rewind inside this
                    // nested object.
                    1 -> moreEntries = NodeAdapter.obj(true).nullable().fromJson(reader, adapters)
                    else -> break
                }
            }
            // name must be present or missingField throws; moreEntries may be absent or null, and
            // in either case it stays null.
            return LeaderboardPreviousOccurrenceQuery.OnNGPLeaderboard(
                name = name ?: missingField(reader, "name"),
                moreEntries = moreEntries,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: LeaderboardPreviousOccurrenceQuery.OnNGPLeaderboard,
        ) = writeFields(writer, adapters, value)
    }
}
