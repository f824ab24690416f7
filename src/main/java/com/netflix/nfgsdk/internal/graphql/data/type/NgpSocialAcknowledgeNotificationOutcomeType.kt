/*
 * Defines a GraphQL union type descriptor by its schema name, with the two object type descriptors
 * passed after the name as its possible members.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * NGP social acknowledge notification outcome
 */
class NgpSocialAcknowledgeNotificationOutcomeType {
  companion object {
    val type: UnionType = UnionType("NGPSocial_AcknowledgeNotificationOutcome",
        VolleyFileUtils.type,
        NGPSocialAcknowledgeNotificationError.type)
  }
}
