/*
 * Wraps one optional base field typed by UiLocale, so it nests that two-field input; equality and
 * hashing delegate to base alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class WiredConnection(
  public val base: Optional<UiLocale> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WiredConnection) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "PinotCapabilitiesSmallSectionTreatmentInput(base=$base)"
}
