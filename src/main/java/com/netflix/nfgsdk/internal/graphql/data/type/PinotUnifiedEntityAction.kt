package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotUnifiedEntityAction {
  companion object {
    /**
     * Built as an interface type rather than an object type, with no parent interfaces.
     */
    val type: InterfaceType = InterfaceType.Builder("PinotUnifiedEntityAction").build()
  }
}
