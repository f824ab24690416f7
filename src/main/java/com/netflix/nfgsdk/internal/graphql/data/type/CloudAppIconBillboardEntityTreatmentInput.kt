/*
 * GraphQL input pairing an optional MaturityLevel base with optional per-button capabilities, both
 * Absent unless given.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class CloudAppIconBillboardEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent,
  val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput> = Optional.Absent
) {
  /**
   * Prints the PinotCapabilities-prefixed name with both fields.
   */
  override fun toString(): String = """PinotCapabilitiesCloudAppIconBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"""
}
