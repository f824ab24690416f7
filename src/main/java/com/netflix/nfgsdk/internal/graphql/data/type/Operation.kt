/*
 * Holds two optional input fields; each defaults to Optional.Absent, which Apollo keeps distinct
 * from a field set to a present null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class Operation(
  val base: Optional<MaturityLevel?> = Optional.Absent,
  val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput?> = Optional.Absent
) {
  /**
   * The printed label is the literal string below, not the class name.
   */
  override fun toString(): String =
      "PinotCapabilitiesStandardDestinationEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
