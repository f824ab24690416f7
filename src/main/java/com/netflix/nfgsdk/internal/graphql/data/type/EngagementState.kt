/*
 * Input with two optional fields, base and capabilitiesByButton, each Absent by default so only
 * the set ones are serialized; toString prints
 * PinotCapabilitiesStandardBillboardEntityTreatmentInput with both values.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class EngagementState(
  public val base: Optional<MaturityLevel> = Optional.Absent,
  public val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesStandardBillboardEntityTreatmentInput(base=" + base +
      ", capabilitiesByButton=" + capabilitiesByButton + ")"
}
