package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class AcknowledgeEnforcementOutcome {
  companion object {
    /**
     * The union has exactly two members: the success type and the error type.
     */
    private val typeObject: UnionType =
        UnionType("NGPPlayer_AcknowledgeEnforcementOutcome", AcknowledgeEnforcementSuccess.type(),
            AcknowledgeEnforcementError.type())

    fun type(): UnionType = typeObject
  }
}
