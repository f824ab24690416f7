/*
 * Holds the Apollo InterfaceType for GraphQL interface PinotPageTrackingInfo, built without parent
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class GuestModeSetupEnd {
  public companion object {
    val type: InterfaceType = InterfaceType.Builder("PinotPageTrackingInfo").build()
  }
}
