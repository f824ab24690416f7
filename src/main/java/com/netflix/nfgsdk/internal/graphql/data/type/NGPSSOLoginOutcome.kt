package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * The outcome of a NGPSSOLogin action
 */
class NGPSSOLoginOutcome {
  companion object {
    /**
     * A NGPSSOLoginOutcome resolves to either NGPSSOLoginSuccess or NGPSSOLoginFailure.
     */
    val type: UnionType = UnionType("NGPSSOLoginOutcome",
        SsoLoginSuccessType.type,
        NGPSSOLoginFailureType.type)
  }
}
