/*
 * Converts a graphql account fragment into the client's account and profile models. toAccountData
 * copies the owner guid, profiles, non-member flag and membership status into an AccountData and
 * logs the result. toUserProfiles wraps each profile's fields in a UserProfileImpl, giving every
 * profile the one membership status passed in.
 */
package com.netflix.mediaclient.service.webclient.model.leafs.game

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields.Profile
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

import kotlin.jvm.JvmStatic

object AccountMapper {
    /**
     * True for an empty profile list, since all() holds vacuously; false as soon as one profile
     * fragment has an empty guid.
     */
    @JvmStatic
    fun allProfilesHaveDetails(fragment: AccountFields) = fragment.profiles.all { it.profileFields.guid.isNotEmpty() }

    fun toAccountData(fragment: AccountFields): AccountData {
        val accountData =
            AccountData(
                fragment.ownerGuid,
                fragment.profiles,
                fragment.isNonMember,
                fragment.membershipStatus,
            )
        Log.d("AccountHelper", "toAccountData:: $accountData")
        return accountData
    }

    @JvmStatic
    fun toUserProfiles(
        profiles: List<Profile>,
        membershipStatus: MembershipStatus,
    ): List<UserProfile> {
        // Keeps the input order and size, so an empty list gives an empty list.
        return profiles.map {
            UserProfileImpl(it.profileFields, membershipStatus)
        }
    }
}
