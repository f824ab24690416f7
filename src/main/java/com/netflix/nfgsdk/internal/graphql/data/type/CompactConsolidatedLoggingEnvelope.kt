/*
 * Carries one optional UiLocale field for a GraphQL input object, and compares, hashes and prints
 * instances by that field alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input object PinotCapabilitiesStandardChannelSectionTreatmentInput
 */
class CompactConsolidatedLoggingEnvelope(
  val base: Optional<UiLocale?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is CompactConsolidatedLoggingEnvelope) return false
    // The default Absent leaves the field out of the input, while Present(null) sends null, so the
    // two wrappers compare unequal.
    if (this.base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String {
    return "PinotCapabilitiesStandardChannelSectionTreatmentInput(base=${base})"
  }
}
