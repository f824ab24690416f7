/*
 * Holds the descriptor for the GraphQL interface type PinotAvailabilityEvidenceContainer, which
 * declares no super-interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotAvailabilityEvidenceContainer {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PinotAvailabilityEvidenceContainer").build()
  }
}
