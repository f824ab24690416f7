/*
 * Defines the GraphQL union SSOTokenRenewalOutcome, whose members are the object types held by
 * SlotStatus and GamePlayerList.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class LeaderboardService {
    companion object {
        val type: UnionType = UnionType(
                "SSOTokenRenewalOutcome",
            SlotStatus.type,
            GamePlayerList.type)
    }
}
