/*
 * Models a GraphQL input value with two optional fields. Each field defaults to Optional.Absent,
 * so a field the caller never sets is left out of the input, which is different from sending a
 * value. Equality, hashing and the string form are written out by hand over both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AddedMultipleContexs(
  val base: Optional<MaturityLevel> = Optional.Absent,
  val capabilitiesBySection: Optional<PlatformErrorReporter> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddedMultipleContexs) return false
    if (base != other.base) return false
    if (capabilitiesBySection != other.capabilitiesBySection) return false
    return true
  }

  /**
   * Combines the two field hashes with the usual 31 multiplier, so any two instances that equals
   * treats as equal also share a hash.
   */
  override fun hashCode(): Int {
    var result = base.hashCode()
    result = 31 * result + capabilitiesBySection.hashCode()
    return result
  }

  /**
   * The text names the GraphQL input type
   * PinotCapabilitiesStandardCategoricalChipEntityTreatmentInput, not the Kotlin class, followed
   * by both field values.
   */
  override fun toString(): String = "PinotCapabilitiesStandardCategoricalChipEntityTreatmentInput(" +
      "base=$base," +
      " capabilitiesBySection=$capabilitiesBySection" +
      ")"
}
