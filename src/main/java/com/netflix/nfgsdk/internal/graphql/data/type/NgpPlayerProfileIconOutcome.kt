package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NgpPlayerProfileIconOutcome {
    companion object {
        /**
         * A value of this union is either the profile icon or the unavailable error.
         */
        private val type: UnionType = UnionType(
                "NGPPlayer_ProfileIconOutcome",
                NgpPlayerProfileIcon.typeOf,
                NgpPlayerProfileIconUnavailableError.typeOf
        )

        val typeOf: UnionType
            get() = type
    }
}
