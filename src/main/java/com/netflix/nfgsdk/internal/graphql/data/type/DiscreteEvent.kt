/*
 * Input wrapping an optional UiLocale base, Absent unless supplied; toString prints
 * PinotCapabilitiesTallPanelSectionTreatmentInput.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class DiscreteEvent(
  public val base: Optional<UiLocale> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesTallPanelSectionTreatmentInput(base=" + base + ")"
}
