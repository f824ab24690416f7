/*
 * Converts the JSON response of the leaderboard info query into LeaderboardInfoQuery model objects
 * and back. Reading starts at Data, which hands the ngpLeaderboard object to LeaderboardAdapter.
 * That adapter reads __typename first and, for an NGPLeaderboard, rewinds so
 * LeaderboardDataAdapter can read name, totalPlayerEntries and recurringState from the same
 * object. RecurringStateAdapter likewise reads __typename, rewinds and passes the whole object to
 * the shared recurring-state fragment adapter. The rewinds rely on the buffered obj(true)
 * wrappers, and writing mirrors the nesting while flattening type-specific fields into the parent
 * object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardInfoQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.RecurringStateEntriesImpl_ResponseAdapter

object LeaderboardInfoQuery_ResponseAdapter {
    object Data : Adapter<LeaderboardInfoQuery.Data> {
        /**
         * The index that selectName returns from this list picks the branch in read; any other
         * result ends the loop.
         */
        private val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): LeaderboardInfoQuery.Data {
          return read(reader, adapters)
        }

        /**
         * A missing ngpLeaderboard key or a JSON null value leaves the field null, giving a Data
         * with no leaderboard rather than an error.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters): LeaderboardInfoQuery.Data {
          var ngpLeaderboard: LeaderboardInfoQuery.NgpLeaderboard? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(true) buffers the nested object so LeaderboardAdapter can rewind inside it,
              // and nullable() maps JSON null to null.
              0 -> ngpLeaderboard = LeaderboardAdapter.obj(true).nullable().fromJson(reader,
                  adapters)
              else -> break
            }
          }
          return LeaderboardInfoQuery.Data(
            ngpLeaderboard
          )
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters,
            `value`: LeaderboardInfoQuery.Data): Unit {
          // The key is written even when the leaderboard is null, which produces "ngpLeaderboard":
          // null.
          writer.name("ngpLeaderboard")
          LeaderboardAdapter.obj(true).nullable().toJson(writer, adapters,
              value.ngpLeaderboard)
        }

        override fun toJson(
          writer: JsonWriter,
          adapters: CustomScalarAdapters,
          `value`: LeaderboardInfoQuery.Data,
        ): Unit = write(writer, adapters, value)
    }

    object LeaderboardAdapter : Adapter<LeaderboardInfoQuery.NgpLeaderboard> {
        /**
         * Only __typename is matched on the first pass; the remaining keys are left for
         * LeaderboardDataAdapter after the rewind.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): LeaderboardInfoQuery.NgpLeaderboard = read(reader, adapters)

        /**
         * Example: for {"__typename":"NGPLeaderboard","name":"weekly",...} the first pass finds
         * the type, the check passes, and after the rewind a second pass fills leaderboardData;
         * for any other typename, leaderboardData stays null.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters): LeaderboardInfoQuery.NgpLeaderboard {
          var typename: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> typename = StringAdapter.fromJson(reader, adapters)
              else -> break
            }
          }
          // A missing __typename raises IllegalStateException directly here, whereas the other
          // readers in this file go through missingField.
          if (typename == null) throw IllegalStateException("__typename was not found")
          var leaderboardData:
              LeaderboardInfoQuery.OnNGPLeaderboard? = null
          // The leaderboard fields are only read when the object is an NGPLeaderboard
          if (possibleTypes("NGPLeaderboard").evaluate(
              adapters.falseVariables, typename, adapters.deferredFragmentIdentifiers, null)) {
            // Returns the reader to the first key of this object so the data adapter sees every
            // field, whether it sits before or after __typename.
            reader.rewind()
            leaderboardData = LeaderboardDataAdapter.read(reader, adapters)
          }

          // The typename is kept for writing back, and onNGPLeaderboard is null for types that did
          // not match.
          return LeaderboardInfoQuery.NgpLeaderboard(typename,
              leaderboardData)
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters,
            `value`: LeaderboardInfoQuery.NgpLeaderboard): Unit {
          writer.name("__typename")
          StringAdapter.toJson(writer, adapters, value.__typename)
          // Type-specific fields go into the same JSON object as __typename, matching where read
          // finds them after the rewind; nothing more is written when onNGPLeaderboard is null.
          value.onNGPLeaderboard?.let { LeaderboardDataAdapter.write(writer, adapters, it) }
        }

        override fun toJson(
          writer: JsonWriter,
          adapters: CustomScalarAdapters,
          `value`: LeaderboardInfoQuery.NgpLeaderboard,
        ): Unit = write(writer, adapters, value)
    }

    object LeaderboardDataAdapter : Adapter<LeaderboardInfoQuery.OnNGPLeaderboard> {
        /**
         * name is required, while totalPlayerEntries and recurringState may be absent or null.
         */
        private val RESPONSE_NAMES: List<String> = listOf("name", "totalPlayerEntries", "recurringState")

        /**
         * LeaderboardAdapter calls this on a reader already rewound to the start of the parent
         * object, so it reads that object rather than opening a new one.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters): LeaderboardInfoQuery.OnNGPLeaderboard {
          var name: String? = null
          var totalPlayerEntries: Int? = null
          var recurringState:
              LeaderboardInfoQuery.RecurringState? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> name = StringAdapter.fromJson(reader, adapters)
              // NullableIntAdapter accepts JSON null and leaves totalPlayerEntries null.
              1 -> totalPlayerEntries = NullableIntAdapter.fromJson(reader, adapters)
              2 -> recurringState =
                  RecurringStateAdapter.obj(true).nullable().fromJson(reader,
                  adapters)
              else -> break
            }
          }
          // missingField throws, so the constructor below only receives a non-null name.
          if (name == null) missingField(reader, "name")
          return LeaderboardInfoQuery.OnNGPLeaderboard(
            name,
            totalPlayerEntries,
            recurringState
          )
        }

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): LeaderboardInfoQuery.OnNGPLeaderboard = read(reader, adapters)

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters,
            `value`: LeaderboardInfoQuery.OnNGPLeaderboard): Unit {
          writer.name("name")
          StringAdapter.toJson(writer, adapters, value.name)
          writer.name("totalPlayerEntries")
          NullableIntAdapter.toJson(writer, adapters, value.totalPlayerEntries)
          // As with ngpLeaderboard, the key is written even when recurringState is null.
          writer.name("recurringState")
          RecurringStateAdapter.obj(true).nullable().toJson(writer, adapters,
              value.recurringState)
        }

        override fun toJson(
          writer: JsonWriter,
          adapters: CustomScalarAdapters,
          `value`: LeaderboardInfoQuery.OnNGPLeaderboard,
        ): Unit = write(writer, adapters, value)
    }

    object RecurringStateAdapter : Adapter<LeaderboardInfoQuery.RecurringState> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): LeaderboardInfoQuery.RecurringState = read(reader, adapters)

        /**
         * The caller's obj(true) wrapper buffers this object, which is what lets the rewind below
         * hand the full recurring-state object to the fragment adapter.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters): LeaderboardInfoQuery.RecurringState {
          var typename: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> typename = StringAdapter.fromJson(reader, adapters)
              else -> break
            }
          }
          // The fragment is read again from the start of the same object
          reader.rewind()
          val getRecurringState = RecurringStateEntriesImpl_ResponseAdapter.RecurringStateEntries.fromJson(reader, adapters)
          // This check runs after the fragment read, so an error from the fragment adapter is
          // reported before a missing __typename.
          if (typename == null) missingField(reader, "__typename")
          return LeaderboardInfoQuery.RecurringState(
            typename,
            getRecurringState
          )
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters,
            `value`: LeaderboardInfoQuery.RecurringState): Unit {
          writer.name("__typename")
          StringAdapter.toJson(writer, adapters, value.__typename)
          // The fragment's fields are written into the same object right after __typename,
          // mirroring the flattened read.
          RecurringStateEntriesImpl_ResponseAdapter.RecurringStateEntries.toJson(writer, adapters, value.recurringStateEntries)
        }

        override fun toJson(
          writer: JsonWriter,
          adapters: CustomScalarAdapters,
          `value`: LeaderboardInfoQuery.RecurringState,
        ): Unit = write(writer, adapters, value)
    }
}
