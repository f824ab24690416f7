package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * Union whose only members are the Primary and Secondary outcome types.
 */
class AuthorizationCodeOutcomeType() {
  companion object {
    private val unionType: UnionType = UnionType(
        "NGPVendPlayerAuthorizationCodeOutcome", AuthorizationCodeOutcomePrimaryType.type(),
        AuthorizationCodeOutcomeSecondaryType.type())

    fun type(): UnionType = unionType
  }
}
