/*
 * Registers the GraphQL union NGPPlayer_AcknowledgeEnforcementOutcome, whose possible members are
 * the acknowledgement success type and its error type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class AcknowledgeEnforcementOutcome {
  companion object {
    val type: UnionType = UnionType("NGPPlayer_AcknowledgeEnforcementOutcome",
        AcknowledgeEnforcementSuccessType.type,
        NgpPlayerAcknowledgeEnforcementError.type)
  }
}
