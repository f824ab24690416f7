/*
 * Wraps one optional CapabilitiesButtonBaseInput field of a GraphQL input object and gives it
 * value equality, hashing and a schema-named text form.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input object PinotCapabilitiesCountdownHawkinsButtonInput
 */
class ContextType(
  val base: Optional<CapabilitiesButtonBaseInput?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ContextType) return false
    // Absent and Present(null) compare unequal, so an omitted base and an explicit null base do
    // not match.
    if (this.base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String {
    return "PinotCapabilitiesCountdownHawkinsButtonInput(base=${base})"
  }
}
