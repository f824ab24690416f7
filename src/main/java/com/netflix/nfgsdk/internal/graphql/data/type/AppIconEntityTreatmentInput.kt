/*
 * Carries the optional base and canHandleActions fields of a GraphQL input object. Both default to
 * Optional.Absent, so a field left unset is distinct from one set explicitly to null. Equality and
 * hashing compare both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class AppIconEntityTreatmentInput(
  val base: Optional<MaturityLevel?> = Optional.Absent,
  val canHandleActions: Optional<List<SupportedAction>?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AppIconEntityTreatmentInput) return false
    if (base != other.base) return false
    if (canHandleActions != other.canHandleActions) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // The multiplier 31 makes the hash depend on field order, so swapping the values between the
    // two fields usually changes the result.
    result = 31 * result + canHandleActions.hashCode()
    return result
  }

  override fun toString(): String =
      "PinotCapabilitiesAppIconEntityTreatmentInput(base=$base, canHandleActions=$canHandleActions)"
}
