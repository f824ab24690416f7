/*
 * Wraps one optional input field, base, which defaults to Absent. equals and hashCode rest on that
 * Optional alone. toString prints PinotCapabilitiesRankedBoxshotEntityTreatmentInput.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class Severed(
  val base: Optional<MaturityLevel?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Severed) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String =
      "PinotCapabilitiesRankedBoxshotEntityTreatmentInput(base=$base)"
}
