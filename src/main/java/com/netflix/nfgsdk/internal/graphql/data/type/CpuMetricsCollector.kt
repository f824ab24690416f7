/*
 * Holds the optional base and capabilitiesByButton fields of a GraphQL input object, both Absent
 * unless given, with value-based equality and hashing so equal inputs hash alike.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input object AB_PinotCapabilitiesMultiTitleBillboardEntityTreatmentInput
 */
class CpuMetricsCollector(
  val base: Optional<MaturityLevel?> = Optional.Absent,
  val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is CpuMetricsCollector) return false
    // Fields are compared in declaration order, and any mismatch, including Absent against
    // Present(null), returns false.
    if (this.base != other.base) return false
    if (this.capabilitiesByButton != other.capabilitiesByButton) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Combines the two hashes as 31*first + second; for example, hashes 4 and 1 give 31*4+1 = 125.
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String {
    return "AB_PinotCapabilitiesMultiTitleBillboardEntityTreatmentInput(base=${base}, capabilitiesByButton=${capabilitiesByButton})"
  }
}
