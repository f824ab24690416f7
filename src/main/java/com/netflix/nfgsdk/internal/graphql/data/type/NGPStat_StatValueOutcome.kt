package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * Represents the variants of a stat value outcome.
 */
internal class NGPStat_StatValueOutcome {
    companion object {
        /**
         * A value of this union resolves to exactly one listed member type.
         */
        val type: UnionType = UnionType("NGPStat_StatValueOutcome",
            NGPStat_StatValueSuccess.type,
            NGPStat_StatValueNotFoundError.type,
            NGPStat_UnknownStatDefinitionError.type)
    }
}
