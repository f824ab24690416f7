/*
 * Converts the players social query's JSON response into its Kotlin data classes and back, through
 * Apollo's Adapter interface. Data reads the list under "ngpPlayers" and passes each element to
 * PlayerResultAdapter. That adapter reads "__typename" and then hands the same object to whichever
 * of the three branch adapters matches that type. The player branch rewinds the reader once for
 * each of its five fragment adapters, so every fragment sees the whole object. Each error branch
 * reads a player id and an optional description through its own small adapter. The union reader
 * rewinds, so list elements are read with obj(true), which buffers each object before it is read.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFieldsImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.FriendshipFieldsImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFieldsImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFieldsImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFieldsImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayersSocialQuery.LocalizedDescription1 as LookupErrorDescription
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayersSocialQuery.NgpPlayer as NgpPlayerResult
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayersSocialQuery.Data as NgpPlayersData
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayersSocialQuery.LocalizedDescription as NotFoundErrorDescription
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayersSocialQuery.OnNGPPlayer
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayersSocialQuery.OnNGPPlayerLookupError
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayersSocialQuery.OnNGPPlayerNotFoundError

/**
 * Each object's fromJson and toJson only forward to its read and write. Other adapters here call
 * read and write directly on a reader that is already inside an object, for example
 * PlayerResultAdapter calling NgpPlayerAdapter.read.
 */
object NgpPlayersSocialQuery_ResponseAdapter {
    object Data : Adapter<NgpPlayersData> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayersData {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpPlayersData) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * selectName matches field names against this list, and the index it returns picks the
         * branch in read, so the order here must match the when branches.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "ngpPlayers"
        )


        /**
         * The list stays null when "ngpPlayers" is absent or is JSON null, since the adapter is
         * nullable and no missingField check follows.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayersData {
            var _ngpPlayer: List<NgpPlayerResult>? = null
            while(true) {
                // selectName returns the index of a listed name, and any other result ends the
                // loop; this is how every read method in this object group stops at the end of the
                // object.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each element so PlayerResultAdapter.read can rewind it.
                    // list() reads the JSON array in order, and nullable() lets the whole list be
                    // null but not its single elements.
                    0 -> _ngpPlayer = PlayerResultAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NgpPlayersData(
                _ngpPlayer,
            )
        }

        /**
         * Writes only the field name and value and opens no object itself; the same holds for
         * every write method below.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpPlayersData) {
            writer.name("ngpPlayers")
            PlayerResultAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.ngpPlayers)
        }
    }

    /**
     * Fills the member whose type name equals __typename and leaves the other two null; an
     * unrecognised type name leaves all three null while keeping __typename.
     */
    object PlayerResultAdapter : Adapter<NgpPlayerResult> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerResult {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpPlayerResult) {
            write(writer, customScalarAdapters, value)
        }

        private val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )


        /**
         * The first pass looks only for __typename, so the later rewinds are what give the branch
         * adapters the remaining fields.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerResult {
            var __typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike the other readers here, which call missingField, this reader raises
            // IllegalStateException when __typename is missing.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // Each member of the union is read again from the start once its type matches
            var _ngpPlayer: OnNGPPlayer? = null
            // Example: with __typename "NGPPlayerLookupError" this check and the next both fail,
            // and only the third branch reads the object, giving onNGPPlayerLookupError set and
            // the other two members null.
            if(possibleTypes("NGPPlayer").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // After the first pass the reader sits at the end of the object, so without this
                // rewind the branch read would find no fields. Rewinding works because the element
                // was buffered by obj(true).
                reader.rewind()
                _ngpPlayer = NgpPlayerAdapter.read(reader, customScalarAdapters)
            }
            var _ngpPlayerNotFoundError: OnNGPPlayerNotFoundError? = null
            if(possibleTypes("NGPPlayerNotFoundError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                _ngpPlayerNotFoundError = NotFoundErrorAdapter.read(reader, customScalarAdapters)
            }
            var _ngpPlayerLookupError: OnNGPPlayerLookupError? = null
            if(possibleTypes("NGPPlayerLookupError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                _ngpPlayerLookupError = LookupErrorAdapter.read(reader, customScalarAdapters)
            }
            // __typename is non-null here because the throw above ends the read otherwise.
            return NgpPlayerResult(
                __typename = __typename,
                onNGPPlayer = _ngpPlayer,
                onNGPPlayerNotFoundError = _ngpPlayerNotFoundError,
                onNGPPlayerLookupError = _ngpPlayerLookupError,
            )
        }

        /**
         * Writes __typename and then lets the member that is set write its own fields into the
         * same object; null members write nothing.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpPlayerResult) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onNGPPlayer?.let { NgpPlayerAdapter.write(writer, customScalarAdapters, it) }
            value.onNGPPlayerNotFoundError?.let { NotFoundErrorAdapter.write(writer, customScalarAdapters, it) }
            value.onNGPPlayerLookupError?.let { LookupErrorAdapter.write(writer, customScalarAdapters, it) }
        }
    }

    /**
     * Treats the NGPPlayer branch as __typename plus five fragment values, each produced by that
     * fragment's own adapter from the full object.
     */
    object NgpPlayerAdapter : Adapter<OnNGPPlayer> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPPlayer {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OnNGPPlayer) {
            write(writer, customScalarAdapters, value)
        }

        private val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )


        /**
         * Each fragment adapter receives the object from its start, so the order of the five reads
         * does not change what any of them sees. The __typename check runs only after all five
         * reads.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPPlayer {
            var __typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every fragment reads the same object from its start
            reader.rewind()
            // The local names differ from the fields they fill. The constructor call below shows
            // the pairing: playerProfileFragment becomes presenceFields, playerDetailsFragment
            // friendshipFields, playerMetadataFragment socialEvidenceFields and
            // playerStateFragment blockFields.
            val playerCoreFragment = PlayerFieldsImpl_ResponseAdapter.PlayerFields.fromJson(reader, customScalarAdapters)
            reader.rewind()
            val playerProfileFragment = PresenceFieldsImpl_ResponseAdapter.PresenceFields.fromJson(reader, customScalarAdapters)
            reader.rewind()
            val playerDetailsFragment = FriendshipFieldsImpl_ResponseAdapter.FriendshipFields.fromJson(reader, customScalarAdapters)
            reader.rewind()
            val playerMetadataFragment = SocialEvidenceFieldsImpl_ResponseAdapter.SocialEvidenceFields.fromJson(reader, customScalarAdapters)
            reader.rewind()
            val playerStateFragment = BlockFieldsImpl_ResponseAdapter.BlockFields.fromJson(reader, customScalarAdapters)
            // missingField does not return, so __typename is non-null in the constructor call. If
            // a fragment read throws first, that error surfaces instead of this one.
            if (__typename == null) {
                missingField(reader, "__typename")
            }

            return OnNGPPlayer(
                __typename = __typename,
                playerFields = playerCoreFragment,
                presenceFields = playerProfileFragment,
                friendshipFields = playerDetailsFragment,
                socialEvidenceFields = playerMetadataFragment,
                blockFields = playerStateFragment,
            )
        }

        /**
         * Writes __typename and then each fragment's fields into the same object, in the order the
         * reader used.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OnNGPPlayer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PlayerFieldsImpl_ResponseAdapter.PlayerFields.toJson(writer, customScalarAdapters, value.playerFields)
            PresenceFieldsImpl_ResponseAdapter.PresenceFields.toJson(writer, customScalarAdapters, value.presenceFields)
            FriendshipFieldsImpl_ResponseAdapter.FriendshipFields.toJson(writer, customScalarAdapters, value.friendshipFields)
            SocialEvidenceFieldsImpl_ResponseAdapter.SocialEvidenceFields.toJson(writer, customScalarAdapters, value.socialEvidenceFields)
            BlockFieldsImpl_ResponseAdapter.BlockFields.toJson(writer, customScalarAdapters, value.blockFields)
        }
    }

    /**
     * Handles the NGPPlayerNotFoundError branch, whose description type is imported as
     * NotFoundErrorDescription and read by PlayerErrorValueAdapter.
     */
    object NotFoundErrorAdapter : Adapter<OnNGPPlayerNotFoundError> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPPlayerNotFoundError {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OnNGPPlayerNotFoundError) {
            write(writer, customScalarAdapters, value)
        }

        private val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "playerId",
            "localizedDescription"
        )


        /**
         * __typename and playerId are required, while localizedDescription may be absent or null.
         * Example: {"__typename":"NGPPlayerNotFoundError","playerId":"p1"} yields playerId "p1"
         * with localizedDescription null.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPPlayerNotFoundError {
            var __typename: String? = null
            var playerId: String? = null
            var localizedDescription: NotFoundErrorDescription? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj() without buffering is enough here because PlayerErrorValueAdapter.read
                    // never rewinds.
                    2 -> localizedDescription = PlayerErrorValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (__typename == null) {
                missingField(reader, "__typename")
            }

            // This check runs after the __typename check, so an object missing both fields reports
            // __typename.
            if (playerId == null) {
                missingField(reader, "playerId")
            }

            return OnNGPPlayerNotFoundError(
                __typename = __typename,
                playerId = playerId,
                localizedDescription = localizedDescription,
            )
        }

        /**
         * All three keys are always written, with localizedDescription written as JSON null when
         * the value is null.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OnNGPPlayerNotFoundError) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            writer.name("localizedDescription")
            PlayerErrorValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
        }
    }

    /**
     * Serves only the not-found branch's description, which holds a single optional "value" field.
     */
    object PlayerErrorValueAdapter : Adapter<NotFoundErrorDescription> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotFoundErrorDescription {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NotFoundErrorDescription) {
            write(writer, customScalarAdapters, value)
        }

        private val RESPONSE_NAMES: List<String> = listOf(
            "value"
        )


        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotFoundErrorDescription {
            var value: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter accepts JSON null, unlike the StringAdapter used for
                    // required fields.
                    0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NotFoundErrorDescription(
                value = value,
            )
        }

        /**
         * Writes JSON null for a null value rather than leaving the key out.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NotFoundErrorDescription) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Mirrors NotFoundErrorAdapter for NGPPlayerLookupError, differing only in the description
     * type, which ErrorValueAdapter reads.
     */
    object LookupErrorAdapter : Adapter<OnNGPPlayerLookupError> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPPlayerLookupError {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OnNGPPlayerLookupError) {
            write(writer, customScalarAdapters, value)
        }

        private val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "playerId",
            "localizedDescription"
        )


        /**
         * Follows the same rules as the not-found reader. A missing __typename or playerId stops
         * the read through missingField, while a missing localizedDescription stays null.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPPlayerLookupError {
            var __typename: String? = null
            var playerId: String? = null
            var localizedDescription: LookupErrorDescription? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj() here is unbuffered because ErrorValueAdapter.read only reads forward.
                    2 -> localizedDescription = ErrorValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (__typename == null) {
                missingField(reader, "__typename")
            }

            if (playerId == null) {
                missingField(reader, "playerId")
            }

            return OnNGPPlayerLookupError(
                __typename = __typename,
                playerId = playerId,
                localizedDescription = localizedDescription,
            )
        }

        /**
         * Writes all three keys, with localizedDescription written as JSON null when it is absent.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OnNGPPlayerLookupError) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            writer.name("localizedDescription")
            ErrorValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
        }
    }

    /**
     * Serves the lookup-error branch, whose description type is imported as
     * LookupErrorDescription; its value field is optional.
     */
    object ErrorValueAdapter : Adapter<LookupErrorDescription> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LookupErrorDescription {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LookupErrorDescription) {
            write(writer, customScalarAdapters, value)
        }

        private val RESPONSE_NAMES: List<String> = listOf(
            "value"
        )


        /**
         * An object with no "value" key and an object with "value": null both produce a
         * description whose value is null.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LookupErrorDescription {
            var value: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LookupErrorDescription(
                value = value,
            )
        }

        /**
         * Has the same form as PlayerErrorValueAdapter.write and writes the key even when value is
         * null.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LookupErrorDescription) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
}
