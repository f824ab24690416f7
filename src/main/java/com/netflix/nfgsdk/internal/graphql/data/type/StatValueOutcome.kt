package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * Represents the variants of a stat value outcome.
 */
internal class StatValueOutcome {
    companion object {
        /**
         * A value of this union resolves to exactly one listed member type.
         */
        val type: UnionType = UnionType("NGPStat_StatValueOutcome",
            ComposeViewOverlayManager.type,
            NGPStat_StatValueNotFoundError.type,
            UnknownStatDefinitionError.type)
    }
}
