package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * NGP social acknowledge notification outcome
 */
class NGPSocial_AcknowledgeNotificationOutcome {
  companion object {
    /**
     * The union's possible members are exactly the two type values passed here.
     */
    val type: UnionType = UnionType("NGPSocial_AcknowledgeNotificationOutcome",
        NGPSocial_AcknowledgeNotificationSuccess.type,
        NGPSocial_AcknowledgeNotificationError.type)
  }
}
