/*
 * Declares the GraphQL interface PinotUnifiedEntityContainer, which
 * PinotSpecialLaunchBillboardEntityTreatment lists among its interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotUnifiedEntityContainer {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PinotUnifiedEntityContainer").build()
  }
}
