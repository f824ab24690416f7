/*
 * Wraps one optional input field; leaving base unset keeps it Absent, which Apollo treats
 * differently from Present(null).
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class Platform(
  val base: Optional<MaturityLevel?> = Optional.Absent
) {
  override fun toString(): String =
      "PinotCapabilitiesBannerWithTrailerEntityTreatmentInput(base=$base)"
}
