/*
 * Wraps one optional MaturityLevel field for a GraphQL input object, with equality, hashing and
 * text form all based on that single field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input object PinotCapabilitiesContinueWatchingEntityTreatmentInput
 */
class CommandValue(
  val base: Optional<MaturityLevel?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is CommandValue) return false
    // Absent and Present(null) are distinct Optional values, so an omitted field never equals an
    // explicit null.
    if (this.base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String {
    return "PinotCapabilitiesContinueWatchingEntityTreatmentInput(base=${base})"
  }
}
