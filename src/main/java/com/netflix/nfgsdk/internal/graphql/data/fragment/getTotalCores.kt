/*
 * Converts LeaderboardEntry fragment data between JSON and objects. LeaderboardEntry reads four
 * required fields in one pass and hands the nested player object to Player, wrapped with
 * obj(true). Player reads __typename, rewinds to the start of the player object and passes the
 * whole object to PublicUserImpl_ResponseAdapter.PublicUser, then keeps both results together.
 * Writing mirrors these steps field by field.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntry as LeaderboardEntryData

object LeaderboardEntryImpl_ResponseAdapter {
    object LeaderboardEntry : Adapter<LeaderboardEntryData> {
        /**
         * The when branches below index into this list, so reordering the names means renumbering
         * the branches.
         */
        private val FIELD_NAMES = listOf(
            "position",
            "rank",
            "statValueAsInt",
            "player",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEntryData = read(reader, customScalarAdapters)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEntryData {
            var position: Int? = null
            var rank: Int? = null
            var statValueAsInt: Int? = null
            var player: LeaderboardEntryData.Player? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> rank = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> statValueAsInt = IntAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) wraps Player so that it enters and leaves the nested player
                    // object, and the true argument buffers that object, which the rewind inside
                    // Player.read relies on.
                    3 -> player = Player.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four fields are required, so if any one is absent, missingField raises an error.
            // For example, an entry with position 1, rank 1 and a player but no statValueAsInt
            // fails here.
            return LeaderboardEntryData(
                position ?: missingField(reader, "position"),
                rank ?: missingField(reader, "rank"),
                statValueAsInt ?: missingField(reader, "statValueAsInt"),
                player ?: missingField(reader, "player"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardEntryData) = write(writer, customScalarAdapters, value)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardEntryData) {
            writer.name("position")
            IntAdapter.toJson(writer, customScalarAdapters, value.position)
            writer.name("rank")
            IntAdapter.toJson(writer, customScalarAdapters, value.rank)
            writer.name("statValueAsInt")
            IntAdapter.toJson(writer, customScalarAdapters, value.statValueAsInt)
            writer.name("player")
            // The same obj(true) wrapper as in read gives Player.write an open object to write
            // into.
            Player.obj(true).toJson(writer, customScalarAdapters, value.player)
        }
    }

    object Player : Adapter<LeaderboardEntryData.Player> {
        private val TYPENAME_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEntryData.Player = read(reader, customScalarAdapters)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEntryData.Player {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(TYPENAME_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // rewind returns to the start of the player object, so PublicUser can read every
            // field, including any the __typename pass already moved past.
            reader.rewind()
            val frag = PublicUserImpl_ResponseAdapter.PublicUser.fromJson(reader, customScalarAdapters)
            // A missing __typename is reported only after PublicUser has read the object, because
            // the missingField check runs while building this result.
            return LeaderboardEntryData.Player(
                __typename ?: missingField(reader, "__typename"),
                frag
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardEntryData.Player) = write(writer, customScalarAdapters, value)

        /**
         * __typename is written first, then PublicUser writes its fields into the same object, so
         * the fragment's fields sit flat beside __typename.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardEntryData.Player) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PublicUserImpl_ResponseAdapter.PublicUser.toJson(writer, customScalarAdapters, value.publicUser)
        }
    }
}
