/*
 * Holds an account's owner GUID and its profiles. At construction it maps GraphQL profile
 * fragments to UserProfile objects and builds a UserModel from whichever profile is marked
 * primary. The user property calls primaryProfile, which reads userProfiles, so user relies on
 * Kotlin's declaration-order initialization running userProfiles first.
 */
package com.netflix.mediaclient.service.webclient.model.leafs

import com.netflix.mediaclient.service.webclient.model.leafs.game.AccountMapper
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

class AccountData(
  val ownerGuid: String,
  private val profileMetrics: List<AccountFields.Profile>,
  private val isNonMember: Boolean?,
  private val membership: MembershipStatus?
) {

  /**
   * A null membership becomes UNKNOWN__ before mapping, so the mapper always receives a non-null
   * status.
   */
  val userProfiles = AccountMapper.toUserProfiles(
    profileMetrics, membership ?: MembershipStatus.UNKNOWN__
  )

  /**
   * Null when no profile is primary. An unknown non-member flag counts as non-member, and unknown
   * membership becomes UNKNOWN__.
   */
  val user: UserModel? = primaryProfile()?.let { profile ->
    UserModel(profile.profileGuid, profile.profileName, isNonMember ?: true, membership ?: MembershipStatus.UNKNOWN__)
  }

  /**
   * Scans in list order and returns the first profile flagged primary; a null list, an empty list
   * or a list without a primary profile all give null.
   */
  fun primaryProfile() : UserProfile? {
    userProfiles?.let {
      if (it.isEmpty()) { return null }
      it.forEach { profile ->
        if (profile.isPrimaryProfile) return profile
      }
    }
    return null
  }

  override fun toString(): String {
    val sb = StringBuilder()
    sb.append("AccountData{ownerGuid='$ownerGuid', user=$user, userProfiles=[\n")
    // Each profile is written by its own toString followed by a comma and newline, so the last
    // entry also ends with a comma.
    userProfiles!!.forEach { userProfile ->
      sb.append(userProfile.toString() + ",\n")
    }
    sb.append("]}")
    return sb.toString()
  }
}
