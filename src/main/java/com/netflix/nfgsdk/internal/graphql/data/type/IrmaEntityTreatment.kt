/*
 * Provides the Apollo interface descriptor IrmaEntityTreatment, which the Irma treatment object
 * types declare as their interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class IrmaEntityTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("IrmaEntityTreatment").build()
  }
}
