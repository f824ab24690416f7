/*
 * Has the same shape as Severed but is a separate class, so a Severed and a SeveredForVppa never
 * compare equal, even with the same base. toString prints
 * PinotCapabilitiesShortBoxshotEntityTreatmentInput.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class SeveredForVppa(
  val base: Optional<MaturityLevel?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SeveredForVppa) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String =
      "PinotCapabilitiesShortBoxshotEntityTreatmentInput(base=$base)"
}
