/*
 * Defines the union NGPPlayer_ClaimGuestOutcome over five member types. Each member is read from
 * its own type constant when this companion initialises, so each of those constants must already
 * be defined.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPPlayerClaimGuestOutcomeType {
    companion object {
        val type: UnionType = UnionType("NGPPlayer_ClaimGuestOutcome",
            NGPPlayer_ClaimGuestSuccess.type,
            NGPPlayerClaimGuestError.type,
            NGPPlayer_CurrentPlayerIsAGuestError.type,
            NGPPlayer_GuestPlayerIsRegisteredMember.type,
            NGPPlayer_GuestPlayerNotFound.type)
    }
}
