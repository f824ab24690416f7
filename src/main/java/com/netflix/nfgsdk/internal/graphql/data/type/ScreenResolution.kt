/*
 * Wraps one optional input field, base, which defaults to Absent. Equality and hash rest on that
 * single Optional, so Absent and Present(null) stay distinct. toString prints
 * PinotCapabilitiesReminderHoverSoonSectionTreatmentInput.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class ScreenResolution(
  val base: Optional<UiLocale?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ScreenResolution) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String =
      "PinotCapabilitiesReminderHoverSoonSectionTreatmentInput(base=$base)"
}
