/*
 * Wraps a single Optional value with value-based equals, hashCode and toString; only the
 * no-argument constructor is reachable from outside, and it sets the value to Optional.Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class AppHeartbeat private constructor(
  val base: Optional<UiLocale?> = Optional.Absent
) {
  constructor() : this(Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AppHeartbeat) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    return result
  }

  override fun toString():
      String = "PinotCapabilitiesSuggestionsSectionTreatmentInput(base=$base)"
}
