/*
 * Holds a player's allowed age range in years; building it from a null config gives 0 for both
 * bounds.
 */
package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery

data class PlayerAgeGate(
    val minimumAllowedAgeYears: Int,
    val maximumAllowedAgeYears: Int
) {
    constructor(config: NgpSdkConfigQuery.PlayerAgeGate?) : this(
        minimumAllowedAgeYears = config?.minimumAllowedAgeYears ?: 0,
        maximumAllowedAgeYears = config?.maximumAllowedAgeYears ?: 0
    )
}
