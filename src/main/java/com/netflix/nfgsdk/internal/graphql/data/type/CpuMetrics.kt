/*
 * Models a GraphQL input object with optional base and capabilitiesByButton fields, both Absent by
 * default, and gives it value equality and hashing over those two fields in declaration order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input object Ab67034_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput
 */
class CpuMetrics(
  val base: Optional<MaturityLevel?> = Optional.Absent,
  val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is CpuMetrics) return false
    // Each field must match; Present(null) against Absent counts as a mismatch, because the two
    // send different inputs.
    if (this.base != other.base) return false
    if (this.capabilitiesByButton != other.capabilitiesByButton) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Folds the hashes with multiplier 31, so base hash 2 and capabilitiesByButton hash 7 give
    // 31*2+7 = 69.
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String {
    return "Ab67034_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput(base=${base}, capabilitiesByButton=${capabilitiesByButton})"
  }
}
