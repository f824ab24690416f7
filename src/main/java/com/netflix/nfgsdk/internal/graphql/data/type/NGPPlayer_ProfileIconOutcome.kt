package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPPlayer_ProfileIconOutcome {
    companion object {
        /**
         * A value of this union is either the profile icon or the unavailable error.
         */
        val type: UnionType = UnionType(
                "NGPPlayer_ProfileIconOutcome",
            NGPPlayer_ProfileIcon.type,
            NGPPlayer_ProfileIconUnavailableError.type)
    }
}
