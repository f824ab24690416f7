/*
 * Pairs an optional maturity level with an optional by-button capabilities input.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * The constructor is public with defaults, so TimingEventArgs(maturityLevel = Optional.Present(x))
 * sets one field and leaves the other Absent.
 */
data class TimingEventArgs (
  val maturityLevel: Optional<MaturityLevel> = Optional.Absent,
  val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput> = Optional.Absent
) {
  // Reports the schema's input type name.
  override fun toString(): String =
    "PinotCapabilitiesPlayGameBillboardEntityTreatmentInput(base=$maturityLevel, capabilitiesByButton=$capabilitiesByButton)"
}
