package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotUnifiedEntityContainer {
  companion object {
    /**
     * PinotSpecialLaunchBillboardEntityTreatment lists this among its interfaces, so its name must
     * stay unchanged.
     */
    private val interfaceType = InterfaceType.Builder("PinotUnifiedEntityContainer").build()

    val type: InterfaceType
      get() = interfaceType
  }
}
