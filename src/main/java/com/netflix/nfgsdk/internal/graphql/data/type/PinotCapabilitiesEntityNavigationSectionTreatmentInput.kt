package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Wraps one optional base input that defaults to Optional.Absent; equals and hashCode look only at
 * that field, so two instances match exactly when their base values match, including both being
 * absent.
 */
class PinotCapabilitiesEntityNavigationSectionTreatmentInput(
    val base: Optional<UiLocale?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesEntityNavigationSectionTreatmentInput) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    var __result = base.hashCode()
    return __result
  }

  override fun toString(): String {
    return "AB71816_PinotCapabilitiesEntityNavigationSectionTreatmentInput(base=$base)"
  }
}
