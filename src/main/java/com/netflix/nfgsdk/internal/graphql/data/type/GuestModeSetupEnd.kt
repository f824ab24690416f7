package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class GuestModeSetupEnd {
  public companion object Metric {
    /**
     * Built as an InterfaceType, not an ObjectType, so type() returns InterfaceType.
     */
    private val type: InterfaceType = InterfaceType.Builder("PinotPageTrackingInfo").build()

    public fun type(): InterfaceType = type
  }
}
