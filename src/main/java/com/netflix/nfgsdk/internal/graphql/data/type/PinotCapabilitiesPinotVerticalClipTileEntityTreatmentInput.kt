/*
 * Carries an optional MaturityLevel base and an optional PinotCapabilitiesByButtonInput as a
 * GraphQL input object. Both default to Absent, and equality and hashing cover both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent,
  val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput) return false

    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false

    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Mixes the two hashes with multiplier 31, so field order matters and Int overflow simply
    // wraps; for example, base hash 2 and capabilitiesByButton hash 5 give 31*2+5 = 67.
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String =
      "Ab74427_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
