/*
 * Input object whose two fields default to Optional.Absent, so fields left unset are left out of
 * the serialized input instead of being sent as null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class Ab74606PinotCapabilitiesPostPlayEnhancedDifferentiationPreviewTileEntityTreatmentInput(
  val base: Optional<MaturityLevel?> = Optional.Absent,
  val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput?> = Optional.Absent,
)
