/*
 * Wraps one optional MaturityLevel as an input value whose equals, hashCode and toString depend on
 * base alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
        return true
    }
    if (other !is PinotCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput)    {
      return false
    }
    // Compares by content: two Present wrappers of equal values match, and Absent matches only
    // Absent.
    if (base != other.base)     {
        return false
    } 
    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String {
    return "PinotCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput(base=" + base + ")"
  }
}
