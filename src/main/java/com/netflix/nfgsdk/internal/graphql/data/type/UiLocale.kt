/*
 * Holds two optional input fields, each defaulting to Absent so a caller can leave either one
 * unset, and compares instances by value over both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class UiLocale(
  public val capabilitiesByEntityTreatment: Optional<PinotCapabilitiesByEntityTreatmentInput> = Optional.Absent,
  public val maxTotalEntities: Optional<Int> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UiLocale) return false
    if (capabilitiesByEntityTreatment != other.capabilitiesByEntityTreatment) return false
    if (maxTotalEntities != other.maxTotalEntities) return false
    return true
  }

  /**
   * Combines the two field hashes with the usual multiply-by-31 scheme, so instances that are
   * equal under equals give equal hashes.
   */
  override fun hashCode(): Int {
    var result = capabilitiesByEntityTreatment.hashCode()
    result = 31 * result + maxTotalEntities.hashCode()
    return result
  }

  override fun toString(): String =
      "PinotCapabilitiesSectionTreatmentBaseInput(capabilitiesByEntityTreatment=$capabilitiesByEntityTreatment, maxTotalEntities=$maxTotalEntities)"
}
