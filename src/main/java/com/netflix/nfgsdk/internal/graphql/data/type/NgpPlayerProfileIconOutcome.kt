/*
 * Declares the union NGPPlayer_ProfileIconOutcome with exactly two possible members: the profile
 * icon and icon-unavailable error descriptors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NgpPlayerProfileIconOutcome {
    companion object {
        val type: UnionType = UnionType(
                "NGPPlayer_ProfileIconOutcome",
            NgpPlayerProfileIcon.type,
            NgpPlayerProfileIconUnavailableError.type)
    }
}
