package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * Union whose only members are the Primary and Secondary outcome types.
 */
class NGPVendPlayerAuthorizationCodeOutcome() {
  companion object {
    val type: UnionType = UnionType("NGPVendPlayerAuthorizationCodeOutcome",
        NGPVendPlayerAuthorizationCodeSuccess.type,
        NGPVendPlayerAuthorizationCodeError.type)
  }
}
