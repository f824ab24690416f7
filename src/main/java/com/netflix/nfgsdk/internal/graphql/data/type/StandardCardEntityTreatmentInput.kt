/*
 * Pairs an optional MaturityLevel base with optional per-button capabilities for a GraphQL input
 * object. Only the no-argument constructor is public, so callers' instances have both fields
 * Absent and compare equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class StandardCardEntityTreatmentInput private constructor(
  val base: Optional<MaturityLevel?>,
  val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput?>
) {
  constructor() : this(Optional.Absent, Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StandardCardEntityTreatmentInput) return false
    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false
    return true
  }

  /**
   * Starts from the base hash, then multiplies by 31 before adding the capabilitiesByButton hash.
   */
  override fun hashCode(): Int {
    var result = base.hashCode()
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String =
      "PinotCapabilitiesStandardCardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
