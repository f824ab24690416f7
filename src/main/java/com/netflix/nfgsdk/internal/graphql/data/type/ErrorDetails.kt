/*
 * Input wrapping an optional UiLocale base, Absent by default; toString prints
 * PinotCapabilitiesEclipseMediumGamesSectionTreatmentInput.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class ErrorDetails(
  public val base: Optional<UiLocale> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesEclipseMediumGamesSectionTreatmentInput(base=" + base + ")"
}
