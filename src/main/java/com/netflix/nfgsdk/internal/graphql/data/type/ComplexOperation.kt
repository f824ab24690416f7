/*
 * Models a GraphQL input object with two optional fields, each defaulting to Absent so it stays
 * out of the input unless set, and gives it value equality and hashing over both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input object PinotCapabilitiesStandardEducationBillboardEntityTreatmentInput
 */
class ComplexOperation(
  val base: Optional<MaturityLevel?> = Optional.Absent,
  val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ComplexOperation) return false
    // Fields are checked in declaration order, and the first mismatch returns false.
    if (this.base != other.base) return false
    if (this.capabilitiesByButton != other.capabilitiesByButton) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Folds the second hash in with multiplier 31, so base hash 1 and capabilitiesByButton hash 2
    // give 31*1+2 = 33; swapping the two values changes the result.
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String {
    return "PinotCapabilitiesStandardEducationBillboardEntityTreatmentInput(base=${base}, capabilitiesByButton=${capabilitiesByButton})"
  }
}
