package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * base defaults to Optional.Absent, so an unset field is left out of the input rather than sent.
 */
data class PinotCapabilitiesHawkinsIconButtonInput(
  val base: Optional<CapabilitiesButtonBaseInput> = Optional.Absent
) {
  // String form carries the schema's input type name
  override fun toString(): String = "AB74220_PinotCapabilitiesHawkinsIconButtonInput(base=$base)"
}
