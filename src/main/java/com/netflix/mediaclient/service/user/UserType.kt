/*
 * Maps account membership between the GraphQL enum, this enum and the public MembershipStatus, and
 * gives null-tolerant type checks.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.player.access.MembershipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus as GraphQLMembershipStatus

enum class UserType {
    GUEST,
    REGISTERED_GUEST,
    MEMBER;

    /**
     * One-to-one mapping; the exhaustive when means a new constant will not compile until it is
     * mapped.
     */
    fun membershipStatus(): MembershipStatus =
        when (this) {
            GUEST -> MembershipStatus.GUEST
            REGISTERED_GUEST -> MembershipStatus.REGISTERED_GUEST
            MEMBER -> MembershipStatus.MEMBER
        }

    companion object {
        fun GraphQLMembershipStatus.toUserType(): UserType? {
            return when (this) {
                GraphQLMembershipStatus.NON_REGISTERED_MEMBER -> GUEST
                // Former and never members both become REGISTERED_GUEST, so the mapping cannot be
                // reversed.
                GraphQLMembershipStatus.FORMER_MEMBER -> REGISTERED_GUEST
                GraphQLMembershipStatus.NEVER_MEMBER -> REGISTERED_GUEST
                GraphQLMembershipStatus.CURRENT_MEMBER -> MEMBER
                // Callers must handle null for a status this client does not recognise.
                GraphQLMembershipStatus.UNKNOWN__ -> null
            }
        }

        /**
         * Each check compares by equality, so a null userType yields false rather than an
         * exception.
         */
        fun isGuest(userType: UserType?): Boolean {
            return userType == GUEST
        }

        fun isRegisteredGuest(userType: UserType?): Boolean {
            return userType == REGISTERED_GUEST
        }

        fun isMember(userType: UserType?): Boolean {
            return userType == MEMBER
        }

        /**
         * True for two of the three types; for example, GUEST or null gives false.
         */
        fun isMemberOrRegisteredGuest(userType: UserType?): Boolean {
            return userType == MEMBER || userType == REGISTERED_GUEST
        }
    }
}
