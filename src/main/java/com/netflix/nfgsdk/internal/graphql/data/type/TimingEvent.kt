/*
 * Pairs an optional maturity level with an optional by-button capabilities input, both fixed to
 * Optional.Absent for outside callers.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class TimingEvent private constructor (
  val maturityLevel: Optional<MaturityLevel>,
  val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput>
) {
  /**
   * The sole public constructor, because the primary one is private.
   */
  constructor() : this(Optional.Absent, Optional.Absent)

  // Reports the schema's input type name.
  override fun toString(): String =
    "PinotCapabilitiesPostPlayActionTitleArtEntityTreatmentInput(base=$maturityLevel, capabilitiesByButton=$capabilitiesByButton)"
}
