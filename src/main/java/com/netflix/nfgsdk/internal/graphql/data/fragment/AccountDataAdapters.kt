/*
 * Converts account data between JSON and AccountFields objects, reading and writing each profile
 * through a second adapter. AccountFields walks the owner, membership and profiles fields by name,
 * and hands every profiles element to TypenameAdapter through obj(true).list(). TypenameAdapter
 * reads __typename, rewinds the same buffered object and lets ProfileFieldsImpl_ResponseAdapter
 * read the profile's own fields from it, so its read depends on the buffering that obj(true)
 * provides. Writing follows the same path in reverse, emitting names in the order FIELD_NAMES
 * lists them.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.b.MembershipStatusAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields as AccountData

object AccountFieldsImpl_ResponseAdapter {

    object TypenameAdapter: Adapter<AccountData.Profile> {
        private val FIELD_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): AccountData.Profile {
            return read(reader, adapters)
        }

        fun read(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): AccountData.Profile {
            var typename: String? = null
            // Any selectName result other than 0 ends this loop, so this first pass takes only
            // __typename.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }

            // The fragment fields are read from the same object again
            reader.rewind()

            // rewind needs a buffered reader, which is why AccountFields reads profiles through
            // obj(true).
            val first: ProfileFields = ProfileFieldsImpl_ResponseAdapter.ProfileFields.fromJson(reader, adapters)

            // A profile object without __typename makes missingField throw rather than return a
            // partial Profile.
            return AccountData.Profile(typename ?: missingField(reader, "__typename"), profileFields = first)
        }

        fun write(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: AccountData.Profile
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            // Profile fields are written into the same object as __typename; the obj wrapper
            // around this adapter opens and closes that object.
            ProfileFieldsImpl_ResponseAdapter.ProfileFields.toJson(writer, adapters, value.profileFields)
        }

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: AccountData.Profile
        ) {
            write(writer, adapters, value)
        }

    }

    object AccountFields: Adapter<AccountData> {
        private val FIELD_NAMES = listOf("ownerGuid", "isNonMember", "profiles", "membershipStatus")

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: AccountData) {
            writer.name("ownerGuid")
            StringAdapter.toJson(writer, adapters, value.ownerGuid)
            writer.name("isNonMember")
            NullableBooleanAdapter.toJson(writer, adapters, value.isNonMember)
            writer.name("profiles")
            // The true flag matches the read side, where TypenameAdapter.read needs a buffered
            // object it can rewind.
            TypenameAdapter.obj(true).list().toJson(writer, adapters, value.profiles)
            writer.name("membershipStatus")
            MembershipStatusAdapter.nullable().toJson(writer, adapters, value.membershipStatus)
        }

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): AccountData {
            return read(reader, adapters)
        }

        fun read(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): AccountData {
            var first: String? = null
            var second: Boolean? = null
            var third: List<AccountData.Profile>? = null
            var fourth: MembershipStatus? = null

            // Example: {"ownerGuid":"g","profiles":[]} sets first and third and leaves second and
            // fourth null, giving an account with no profiles and with null isNonMember and
            // membershipStatus.
            loop@while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> first = StringAdapter.fromJson(reader, adapters)
                    1 -> second = NullableBooleanAdapter.fromJson(reader, adapters)
                    2 -> third = TypenameAdapter.obj(true).list().fromJson(reader, adapters)
                    3 -> fourth = MembershipStatusAdapter.nullable().fromJson(reader, adapters)
                    else -> break@loop
                }
            }

            // ownerGuid and profiles are required: if either key never appeared, missingField
            // throws, while the other two fields may stay null.
            val ownerGuid = first ?: missingField(reader, "ownerGuid")

            return AccountData(ownerGuid, isNonMember = second, profiles = third ?: missingField(reader, "profiles"), membershipStatus = fourth)
        }

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: AccountData
        ) {
            write(writer, adapters, value)
        }
    }

}
