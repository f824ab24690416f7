/*
 * Holds an input object with one optional base field, which is left out of the request while
 * absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesPostPlayStandardTileEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.absent()
) {
  override fun toString(): String {
    return "PinotCapabilitiesPostPlayStandardTileEntityTreatmentInput(base=$base)"
  }
}
