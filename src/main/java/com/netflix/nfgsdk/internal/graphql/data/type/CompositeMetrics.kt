/*
 * Holds the two optional fields of a GraphQL input object, both Absent by default, and defines
 * equality and hashing so two instances built from equal Optionals are interchangeable as map
 * keys.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input object AB70657_PinotCapabilitiesStandardSpotlightEntityTreatmentInput
 */
class CompositeMetrics(
  val base: Optional<MaturityLevel?> = Optional.Absent,
  val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is CompositeMetrics) return false
    // Equality needs both fields to match, so an explicit Present(null) in one instance and Absent
    // in the other makes them differ.
    if (this.base != other.base) return false
    if (this.capabilitiesByButton != other.capabilitiesByButton) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Uses the 31-multiplier fold, so base hash 3 and capabilitiesByButton hash 5 give 31*3+5 =
    // 98.
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String {
    return "AB70657_PinotCapabilitiesStandardSpotlightEntityTreatmentInput(base=${base}, capabilitiesByButton=${capabilitiesByButton})"
  }
}
