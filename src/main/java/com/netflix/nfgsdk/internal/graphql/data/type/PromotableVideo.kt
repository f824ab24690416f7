package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PromotableVideo {
  companion object {
    /**
     * A bare interface with no members listed; only its name is recorded.
     */
    private val interfaceType = InterfaceType.Builder("PromotableVideo").build()

    val type: InterfaceType
      get() = interfaceType
  }
}
