/*
 * Data holder pairing an optional maturity level with an optional by-button capabilities input.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class Sysconf private constructor (
  val maturityLevel: Optional<MaturityLevel>,
  val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput>
) {
  /**
   * The only public constructor, since the primary one is private, so both fields start as
   * Optional.Absent.
   */
  constructor() : this(Optional.Absent, Optional.Absent)

  // Reports the schema's input type name.
  override fun toString(): String =
    "Ab74427_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput(base=$maturityLevel, capabilitiesByButton=$capabilitiesByButton)"
}
