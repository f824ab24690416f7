/*
 * GraphQL input pairing an optional MaturityLevel base with optional per-button capabilities; both
 * default to Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AwardsBillboardEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent,
  val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput> = Optional.Absent
) {
  /**
   * Prints under its PinotCapabilities-prefixed name.
   */
  override fun toString(): String = """PinotCapabilitiesAwardsBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"""
}
