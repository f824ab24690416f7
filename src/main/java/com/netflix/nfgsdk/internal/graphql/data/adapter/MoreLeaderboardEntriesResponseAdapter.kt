/*
 * Maps the JSON response of the forward more-entries leaderboard query, imported under the alias
 * MoreLeaderboardEntriesQuery, to its models and back. Data reads ngpLeaderboard through
 * LeaderboardFragmentAdapter, which checks __typename and, for an NGPLeaderboard, rewinds so
 * LeaderboardAdapter can read name and moreEntries from the same object. moreEntries goes to
 * MoreEntriesAdapter, which reads __typename, rewinds and lets the shared leaderboard-entries
 * fragment adapter parse the rest. Each nested object is read through obj(true), whose buffering
 * allows these rewinds, and writing mirrors the nesting while flattening fragment fields into
 * their parent object.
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
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardQuery as MoreLeaderboardEntriesQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesImpl_ResponseAdapter

object LeaderboardMoreEntriesForwardQuery_ResponseAdapter {
    object Data : Adapter<MoreLeaderboardEntriesQuery.Data> {
        private val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
            MoreLeaderboardEntriesQuery.Data {

            return read(reader, adapters)
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters,
            `value`: MoreLeaderboardEntriesQuery.Data): Unit {
          // The key is always written, and a null leaderboard is emitted as JSON null.
          writer.name("ngpLeaderboard")
          LeaderboardFragmentAdapter.obj(true).nullable().toJson(writer, adapters,
              value.ngpLeaderboard)
        }

        /**
         * A missing or null ngpLeaderboard leaves the field null instead of failing the read.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters):
            MoreLeaderboardEntriesQuery.Data {
          var ngpLeaderboard:
              MoreLeaderboardEntriesQuery.NgpLeaderboard? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(true) buffers the nested object so LeaderboardFragmentAdapter can rewind
              // inside it, and nullable() turns JSON null into null.
              0 -> ngpLeaderboard = LeaderboardFragmentAdapter.obj(true).nullable().fromJson(reader,
                  adapters)
              else -> break
            }
          }
          return MoreLeaderboardEntriesQuery.Data(
            ngpLeaderboard
          )
        }

        override fun toJson(
          writer: JsonWriter,
          adapters: CustomScalarAdapters,
          `value`: MoreLeaderboardEntriesQuery.Data,
        ): Unit {
          write(writer, adapters, value)
        }
    }

    object MoreEntriesAdapter : Adapter<MoreLeaderboardEntriesQuery.MoreEntries> {
        /**
         * Only __typename is matched on the first pass; the entries themselves are parsed by the
         * fragment adapter after the rewind.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
            MoreLeaderboardEntriesQuery.MoreEntries {

            return read(reader, adapters)
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters,
            `value`: MoreLeaderboardEntriesQuery.MoreEntries): Unit {
          writer.name("__typename")
          StringAdapter.toJson(writer, adapters, value.__typename)
          // Fragment fields are written into this same object after __typename, the flat layout
          // that read expects.
          LeaderboardEntriesImpl_ResponseAdapter.LeaderboardEntries.toJson(writer, adapters,
              value.leaderboardEntries)
        }

        fun read(reader: JsonReader, adapters: CustomScalarAdapters):
            MoreLeaderboardEntriesQuery.MoreEntries {
          var typename: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> typename = StringAdapter.fromJson(reader, adapters)
              else -> break
            }
          }
          // The fragment is read again from the start of the same object
          reader.rewind()
          val fragment =
              LeaderboardEntriesImpl_ResponseAdapter.LeaderboardEntries.fromJson(reader, adapters)
          // This check runs only after the fragment read, so a fragment parse error is reported
          // ahead of a missing __typename; missingField throws, so the constructor gets a non-null
          // typename.
          if (typename == null) missingField(reader, "__typename")
          return MoreLeaderboardEntriesQuery.MoreEntries(
            typename,
            fragment
          )
        }

        override fun toJson(
          writer: JsonWriter,
          adapters: CustomScalarAdapters,
          `value`: MoreLeaderboardEntriesQuery.MoreEntries,
        ): Unit {
          write(writer, adapters, value)
        }
    }

    object LeaderboardFragmentAdapter : Adapter<MoreLeaderboardEntriesQuery.NgpLeaderboard> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
            MoreLeaderboardEntriesQuery.NgpLeaderboard = read(reader, adapters)

        /**
         * Example: {"__typename":"NGPLeaderboard","name":"weekly","moreEntries":{...}} gets
         * onNGPLeaderboard filled by LeaderboardAdapter, while a different typename keeps it null
         * and still keeps the typename.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters):
            MoreLeaderboardEntriesQuery.NgpLeaderboard {
          var typename: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> typename = StringAdapter.fromJson(reader, adapters)
              else -> break
            }
          }
          // A missing __typename throws IllegalStateException directly here instead of going
          // through missingField as the other readers do.
          if (typename == null) throw IllegalStateException("__typename was not found")
          var leaderboard:
              MoreLeaderboardEntriesQuery.OnNGPLeaderboard? = null
          // The leaderboard fields are only read when the object is an NGPLeaderboard
          if (possibleTypes("NGPLeaderboard").evaluate(
              adapters.falseVariables, typename, adapters.deferredFragmentIdentifiers, null)) {
            // Goes back to the first key so LeaderboardAdapter sees name and moreEntries wherever
            // they sit relative to __typename.
            reader.rewind()
            leaderboard = LeaderboardAdapter.read(reader, adapters)
          }

          return MoreLeaderboardEntriesQuery.NgpLeaderboard(typename,
              leaderboard)
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters,
            `value`: MoreLeaderboardEntriesQuery.NgpLeaderboard): Unit {
          writer.name("__typename")
          StringAdapter.toJson(writer, adapters, value.__typename)
          // name and moreEntries are written next to __typename in the same object; for other
          // types only __typename is written.
          value.onNGPLeaderboard?.let { LeaderboardAdapter.write(writer, adapters, it) }
        }

        override fun toJson(
          writer: JsonWriter,
          adapters: CustomScalarAdapters,
          `value`: MoreLeaderboardEntriesQuery.NgpLeaderboard,
        ): Unit {
          write(writer, adapters, value)
        }
    }

    object LeaderboardAdapter : Adapter<MoreLeaderboardEntriesQuery.OnNGPLeaderboard> {
        /**
         * name is required, while moreEntries may be absent or JSON null.
         */
        private val RESPONSE_NAMES: List<String> = listOf("name", "moreEntries")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
            MoreLeaderboardEntriesQuery.OnNGPLeaderboard {

            return read(reader, adapters)
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters,
            `value`: MoreLeaderboardEntriesQuery.OnNGPLeaderboard): Unit {
          writer.name("name")
          StringAdapter.toJson(writer, adapters, value.name)
          // The key is written even when moreEntries is null.
          writer.name("moreEntries")
          MoreEntriesAdapter.obj(true).nullable().toJson(writer, adapters,
              value.moreEntries)
        }

        /**
         * Runs on the parent object after LeaderboardFragmentAdapter's rewind, not on a nested
         * object of its own.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters):
            MoreLeaderboardEntriesQuery.OnNGPLeaderboard {
          var name: String? = null
          var moreEntries:
              MoreLeaderboardEntriesQuery.MoreEntries? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> name = StringAdapter.fromJson(reader, adapters)
              // Buffered through obj(true) because MoreEntriesAdapter rewinds inside the
              // moreEntries object.
              1 -> moreEntries = MoreEntriesAdapter.obj(true).nullable().fromJson(reader,
                  adapters)
              else -> break
            }
          }
          // missingField throws, so a leaderboard without a name never reaches the constructor.
          if (name == null) missingField(reader, "name")
          return MoreLeaderboardEntriesQuery.OnNGPLeaderboard(
            name,
            moreEntries
          )
        }

        override fun toJson(
          writer: JsonWriter,
          adapters: CustomScalarAdapters,
          `value`: MoreLeaderboardEntriesQuery.OnNGPLeaderboard,
        ): Unit {
          write(writer, adapters, value)
        }
    }
}
