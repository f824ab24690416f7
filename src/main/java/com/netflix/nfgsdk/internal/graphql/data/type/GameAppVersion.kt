package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Wraps an optional MaturityLevel base input; it defaults to Optional.Absent, so it stays unset
 * unless given.
 */
data class GameAppVersion(
  val base: Optional<MaturityLevel?> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesStandardBoxshotEntityTreatmentInput(base=$base)"
}
