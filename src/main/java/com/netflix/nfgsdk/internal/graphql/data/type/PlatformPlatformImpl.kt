/*
 * Wraps one optional base value for a GraphQL input, and toString prints the input's name instead
 * of this class name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PlatformPlatformImpl(
  val base: Optional<MaturityLevel> = Optional.Absent,
) {
  // Reports the GraphQL input type name
  override fun toString(): String =
      "PinotCapabilitiesCharacterAppIconWithTrailerEntityTreatmentInput(base=" + base + ")"
}
