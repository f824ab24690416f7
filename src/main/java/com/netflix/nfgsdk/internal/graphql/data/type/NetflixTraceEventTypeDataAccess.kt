/*
 * Holds input with an optional base and per-button capabilities, and Absent fields are omitted.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NetflixTraceEventTypeDataAccess(
  val base: Optional<MaturityLevel?> = Optional.Absent,
  val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput?> = Optional.Absent
) {
  /**
   * Prints the name PinotCapabilitiesGamesEducationBillboardEntityTreatmentInput in logs.
   */
  override fun toString(): String =
    "PinotCapabilitiesGamesEducationBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
