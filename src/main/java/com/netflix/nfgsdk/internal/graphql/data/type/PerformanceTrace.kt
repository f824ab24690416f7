/*
 * Two optional input fields default to Optional.Absent, so a caller sets only the fields it means
 * to send.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PerformanceTrace(
  val base: Optional<MaturityLevel?> = Optional.Absent,
  val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput?> = Optional.Absent
) {
  /**
   * The printed label is the literal string below, not the class name.
   */
  override fun toString(): String =
      "PinotCapabilitiesRankedCardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
