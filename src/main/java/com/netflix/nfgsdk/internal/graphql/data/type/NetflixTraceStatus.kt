/*
 * Holds one optional base value for input, omitted when Absent, and toString names it
 * PinotCapabilitiesExtraSmallSectionTreatmentInput.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NetflixTraceStatus(
  val base: Optional<UiLocale?> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesExtraSmallSectionTreatmentInput(base=$base)"
}
