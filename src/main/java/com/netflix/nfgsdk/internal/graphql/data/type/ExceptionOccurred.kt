/*
 * Input wrapping an optional UiLocale base, Absent by default; toString prints
 * PinotCapabilitiesTrailersSectionTreatmentInput.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class ExceptionOccurred(
  public val base: Optional<UiLocale> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesTrailersSectionTreatmentInput(base=" + base + ")"
}
