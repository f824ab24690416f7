package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class NGP_FeatureFlag {
  companion object {
    /**
     * The interface is registered under its NGP_-prefixed schema name and declares no parent
     * interfaces.
     */
    val type: InterfaceType = InterfaceType.Builder("NGP_FeatureFlag").build()
  }
}
