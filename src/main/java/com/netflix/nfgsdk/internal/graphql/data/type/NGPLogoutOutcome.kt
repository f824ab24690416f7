/*
 * Describes the GraphQL union NGPLogoutOutcome, whose two members are DiskBasedCache.type and
 * NGPLogoutFailure.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPLogoutOutcome {
  companion object {
    val type: UnionType = UnionType("NGPLogoutOutcome",
        DiskBasedCache.type,
        NGPLogoutFailure.type)
  }
}
