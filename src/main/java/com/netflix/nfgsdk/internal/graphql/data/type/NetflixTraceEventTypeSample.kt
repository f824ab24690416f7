/*
 * Wraps one optional base value for input, and toString reports
 * PinotCapabilitiesGamesSdkHomePageInput as the type name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NetflixTraceEventTypeSample(
  val base: Optional<SampleEventArgs?> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesGamesSdkHomePageInput(base=$base)"
}
