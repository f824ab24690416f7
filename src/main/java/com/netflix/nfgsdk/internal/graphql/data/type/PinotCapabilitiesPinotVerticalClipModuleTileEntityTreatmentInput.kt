/*
 * Input object with two optional fields, both defaulting to Optional.Absent, so callers set only
 * the ones they need.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Data-class equality and hashCode cover both fields; only the string form is hand-written, using
 * its own type name.
 */
data class PinotCapabilitiesPinotVerticalClipModuleTileEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent,
  val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput> = Optional.Absent
) {
  // String form carries the schema's input type name
  override fun toString(): String =
    "Ab74427_PinotCapabilitiesPinotVerticalClipModuleTileEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
