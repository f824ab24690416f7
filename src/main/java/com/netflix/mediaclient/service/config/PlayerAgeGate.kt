package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.data.GameConfigQuery

internal data class PlayerAgeGate(
    val minimumAllowedAgeYears: Int,
    val maximumAllowedAgeYears: Int
) {
    /**
     * A null gate or a missing bound becomes 0 for that limit.
     */
    constructor(config: GameConfigQuery.AgeGate?) : this(
        minimumAllowedAgeYears = config?.minimumAllowedAgeYears()?.toInt() ?: 0,
        maximumAllowedAgeYears = config?.maximumAllowedAgeYears()?.toInt() ?: 0
    )
}
