package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class SSOTokenRenewalOutcome {
    companion object {
        /**
         * The union SSOTokenRenewalOutcome, with exactly these two object types as its possible
         * members.
         */
        val type: UnionType = UnionType(
                "SSOTokenRenewalOutcome",
            SSOTokenRenewed.type,
            SSOTokenNotRenewed.type)
    }
}
