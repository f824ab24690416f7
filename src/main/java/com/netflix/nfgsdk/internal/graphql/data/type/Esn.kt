/*
 * Input with three optional fields, all Absent by default so unset ones are left out; Absent
 * differs from Optional.Present(null), which sends an explicit null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class Esn(
  public val base: Optional<MaturityLevel> = Optional.Absent,
  public val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput> = Optional.Absent,
  public val canHandleClientSideTransitionsForLiveEvents: Optional<Boolean> = Optional.Absent
) {
  /**
   * Prints the PinotCapabilitiesPreLaunchBillboardEntityTreatmentInput name with all three fields
   * in declaration order.
   */
  override fun toString(): String = "PinotCapabilitiesPreLaunchBillboardEntityTreatmentInput(base=" + base +
      ", capabilitiesByButton=" + capabilitiesByButton +
      ", canHandleClientSideTransitionsForLiveEvents=" + canHandleClientSideTransitionsForLiveEvents + ")"
}
