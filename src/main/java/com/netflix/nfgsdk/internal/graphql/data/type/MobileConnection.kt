/*
 * Wraps one optional base value for a GraphQL input, and Absent leaves the field out entirely.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class MobileConnection(
  val base: Optional<CapabilitiesButtonBaseInput?> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesPrePostPlayCountdownWithProgressBarButtonInput(base=$base)"
}
