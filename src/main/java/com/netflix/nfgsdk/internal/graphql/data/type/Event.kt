/*
 * Input wrapping an optional MaturityLevel base, Absent by default; toString prints
 * PinotCapabilitiesSuggestionEntityTreatmentInput.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class Event(
  public val base: Optional<MaturityLevel> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesSuggestionEntityTreatmentInput(base=" + base + ")"
}
