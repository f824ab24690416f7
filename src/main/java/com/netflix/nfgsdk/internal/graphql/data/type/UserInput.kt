/*
 * Wraps one optional input field that defaults to Absent; equals and hashCode both depend only on
 * that field, so instances with equal fields act as the same key in hash-based collections.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class UserInput(
  public val capabilitiesBySectionTreatment: Optional<PinotCapabilitiesBySectionTreatmentInput> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserInput) return false
    if (capabilitiesBySectionTreatment != other.capabilitiesBySectionTreatment) return false
    return true
  }

  override fun hashCode(): Int = capabilitiesBySectionTreatment.hashCode()

  override fun toString(): String = "PinotCapabilitiesSectionBaseInput(capabilitiesBySectionTreatment=$capabilitiesBySectionTreatment)"
}
