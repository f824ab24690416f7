/*
 * Input object holding a base, a per-button capabilities input and a total button count. Each is
 * Optional and defaults to Absent, so callers set only what they need.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class RemovedContext(
  val base: Optional<MaturityLevel> = Optional.Absent,
  val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput> = Optional.Absent,
  val maxTotalButtons: Optional<Int> = Optional.Absent,
) {
  override fun toString(): String =
      "PinotCapabilitiesStandardEducationEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton, maxTotalButtons=$maxTotalButtons)"
}
