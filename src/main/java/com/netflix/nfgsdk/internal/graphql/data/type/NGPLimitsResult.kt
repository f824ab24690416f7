/*
 * Declares the GraphQL union NGPLimitsResult, resolving to either NGPLimits or
 * NGPLimitsExceededError.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPLimitsResult {
  companion object {
    val type: UnionType = UnionType("NGPLimitsResult",
        NGPLimits.type,
        NGPLimitsExceededError.type)
  }
}
