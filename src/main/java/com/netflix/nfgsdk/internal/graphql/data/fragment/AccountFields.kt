/*
 * Holds an account fragment's data: an owner GUID, a nullable non-member flag, a nullable
 * membership status and a list of profiles, each pairing a __typename with ProfileFields. Equality
 * and hashing are written out field by field for both the outer class and Profile, and null fields
 * hash as 0.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

data class AccountFields(
  val ownerGuid: String,
  val isNonMember: Boolean?,
  val profiles: List<Profile>,
  val membershipStatus: MembershipStatus?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AccountFields) return false
    if (ownerGuid != other.ownerGuid) return false
    if (isNonMember != other.isNonMember) return false
    // List equality is element-wise and order-sensitive, so the same profiles in a different order
    // compare unequal.
    if (profiles != other.profiles) return false
    if (membershipStatus != other.membershipStatus) return false
    return true
  }

  /**
   * Fields are folded in declaration order as 31 * previous + next; e.g. an ownerGuid hash of 2
   * with a null isNonMember gives 62 before profiles is added.
   */
  override fun hashCode(): Int {
    var __result = ownerGuid.hashCode()
    __result = 31 * __result + (isNonMember?.hashCode() ?: 0)
    __result = 31 * __result + profiles.hashCode()
    __result = 31 * __result + (membershipStatus?.hashCode() ?: 0)
    return __result
  }

  data class Profile(
    val __typename: String,
    val profileFields: ProfileFields,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Profile) return false
      if (__typename != other.__typename) return false
      if (profileFields != other.profileFields) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + profileFields.hashCode()
      return __result
    }
  }
}
