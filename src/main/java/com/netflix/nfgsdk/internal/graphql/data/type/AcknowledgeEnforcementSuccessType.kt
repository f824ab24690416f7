package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AcknowledgeEnforcementSuccessType() {
  companion object {
    private val objectType: ObjectType =
        ObjectType.Builder(name = "NGPPlayer_AcknowledgeEnforcementSuccess").build()

    /**
     * Plain object type for this success result, with no declared interfaces.
     */
    fun type(): ObjectType = objectType
  }
}
