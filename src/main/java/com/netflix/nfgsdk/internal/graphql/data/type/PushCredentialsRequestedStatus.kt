/*
 * Wraps one optional base input for an input object; it stays Absent unless set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PushCredentialsRequestedStatus(
  val base: Optional<CapabilitiesButtonBaseInput> = Optional.Absent,
) {
  override fun toString(): String = "PinotCapabilitiesHawkinsButtonInput(base=$base)"
}
