/*
 * Declares a GraphQL union whose possible member types are ExtLogger and
 * VendPlayerAuthorizationCodeError.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class AuthorizationCodeOutcomeType() {
  companion object {
    val type: UnionType = UnionType("NGPVendPlayerAuthorizationCodeOutcome",
        ExtLogger.type,
        VendPlayerAuthorizationCodeError.type)
  }
}
