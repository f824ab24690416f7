/*
 * Union descriptor naming AccessType and NGPAccessDeniedError as its only possible member types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPCheckAccessOutcome {
  companion object {
    val type: UnionType = UnionType("NGPCheckAccessOutcome",
        AccessType.type,
        NGPAccessDeniedError.type)
  }
}
