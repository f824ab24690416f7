package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class IrmaUnifiedEntityWrapper {
  companion object {
    /**
     * This interface is built with no super-interfaces, and BillboardEntityTreatmentType lists it
     * among its own.
     */
    val type: InterfaceType = InterfaceType.Builder("IrmaUnifiedEntityWrapper").build()
  }
}
