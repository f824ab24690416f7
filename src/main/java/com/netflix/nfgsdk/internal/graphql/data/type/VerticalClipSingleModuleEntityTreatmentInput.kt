/*
 * Pairs an optional MaturityLevel with optional per-button capabilities as a GraphQL input object,
 * and compares, hashes and prints both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class VerticalClipSingleModuleEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent,
  val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VerticalClipSingleModuleEntityTreatmentInput) return false

    if (base != other.base) return false
    // The comparison goes through the Optional wrapper, so leaving capabilitiesByButton Absent
    // never matches an input where it is present.
    if (capabilitiesByButton != other.capabilitiesByButton) return false

    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Field order matters: with a base hash of 1 and a button hash of 0 the result is 31, but
    // swapping the two gives 1.
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  /**
   * The printed name carries the Ab74427_ prefix and does not match the Kotlin class name.
   */
  override fun toString(): String =
      """
      Ab74427_PinotCapabilitiesPinotVerticalClipSingleModuleEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)
      """.trimIndent()
}
