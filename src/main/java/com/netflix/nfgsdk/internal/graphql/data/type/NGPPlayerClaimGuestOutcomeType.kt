package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPPlayerClaimGuestOutcomeType {
    companion object {
        /**
         * A union of five member types. The schema name keeps the underscore after NGPPlayer.
         */
        private val ngpPlayerClaimGuestOutcome: UnionType = UnionType("NGPPlayer_ClaimGuestOutcome",
                ClaimGuestOutcomeFirstMemberType.type(), ClaimGuestOutcomeSecondMemberType.type(),
                ClaimGuestOutcomeThirdMemberType.type(), ClaimGuestOutcomeFourthMemberType.type(),
                ClaimGuestOutcomeFifthMemberType.type())

        @JvmStatic
        fun type(): UnionType = ngpPlayerClaimGuestOutcome
    }
}
