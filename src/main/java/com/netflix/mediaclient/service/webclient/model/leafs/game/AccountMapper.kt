package com.netflix.mediaclient.service.webclient.model.leafs.game

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFragment.Profile
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

import kotlin.jvm.JvmStatic

object AccountMapper {
    /**
     * True for an empty profile list, since all() holds vacuously; false as soon as one profile
     * fragment has null details.
     */
    @JvmStatic
    fun allProfilesHaveDetails(fragment: AccountFragment) = fragment.profiles().all { it.profileFragment().details() != null }

    fun toAccountData(fragment: AccountFragment): AccountData {
        val accountData =
            AccountData(
                fragment.account(),
                fragment.profiles(),
                fragment.settings(),
                fragment.membership(),
            )
        Log.d("AccountHelper", "toAccountData:: $accountData")
        return accountData
    }

    @JvmStatic
    fun toUserProfiles(
        profiles: List<Profile>,
        membershipStatus: MembershipStatus,
    ): List<UserProfile> {
        // One UserProfileImpl per profile, in input order, and every profile gets the same
        // membership status.
        return profiles.map {
            UserProfileImpl(it.profileFragment(), membershipStatus)
        }
    }
}
