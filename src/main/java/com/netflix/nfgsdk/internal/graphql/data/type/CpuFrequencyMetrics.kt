/*
 * Holds the single optional capabilitiesByButton field of a GraphQL input object, Absent by
 * default so the field stays out of the input, and bases equality, hashing and text form on it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input object AB74220_PinotButtonSectionTreatmentInput
 */
class CpuFrequencyMetrics(
  val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is CpuFrequencyMetrics) return false
    // An Absent field and Present(null) are different values, so they fail this check.
    if (this.capabilitiesByButton != other.capabilitiesByButton) return false
    return true
  }

  override fun hashCode(): Int {
    // With one field, the hash is that Optional's own hash, with no 31-multiplier fold.
    return capabilitiesByButton.hashCode()
  }

  override fun toString(): String {
    return "AB74220_PinotButtonSectionTreatmentInput(capabilitiesByButton=${capabilitiesByButton})"
  }
}
