/*
 * Carries two optional input fields defaulting to Optional.Absent, so an unset field stays
 * distinct from one explicitly set to null; equals, hashCode and toString all use both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesAppIconBillboardEntityTreatmentInput(
    val base: Optional<MaturityLevel?> = Optional.Absent,
    val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesAppIconBillboardEntityTreatmentInput) return false

    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false

    return true
  }

  /**
   * Combines hashes as 31 * base.hashCode() + capabilitiesByButton.hashCode(), agreeing with
   * equals on both fields.
   */
  override fun hashCode(): Int {
    var __result = base.hashCode()
    __result = 31 * __result + capabilitiesByButton.hashCode()
    return __result
  }

  override fun toString(): String =
      "PinotCapabilitiesAppIconBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
