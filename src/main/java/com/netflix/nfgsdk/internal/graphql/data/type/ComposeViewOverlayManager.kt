package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type object NGPStat_StatValueSuccess
 */
class ComposeViewOverlayManager {
  companion object {
    /**
     * Built once when the companion loads, so every objectType() call returns this same instance.
     */
    private val statValueSuccess: ObjectType = ObjectType.Builder("NGPStat_StatValueSuccess").build()

    /**
     * ObjectType maps the GraphQL type NGPStat_StatValueSuccess
     * to the corresponding GraphQL [ObjectType] schema definition.
     */
    fun objectType(): ObjectType = statValueSuccess

  }
}
