/*
 * Input object whose base and capabilitiesByButton both default to Optional.Absent, so either can
 * be left out independently.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class PinotCapabilitiesMobileAppIconBillboardEntityTreatmentInput(
  public val base: Optional<MaturityLevel> = Optional.Absent,
  public val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput> = Optional.Absent,
)
