/*
 * Wraps one optional UiLocale base, which is Optional.Absent by default; toString prints the
 * PinotCapabilitiesMultiColumnWithChevronSectionTreatmentInput name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class SampleEvent(
  val base: Optional<UiLocale?> = Optional.Absent
) {
  override fun toString(): String =
      "PinotCapabilitiesMultiColumnWithChevronSectionTreatmentInput(base=" + base + ")"
}
