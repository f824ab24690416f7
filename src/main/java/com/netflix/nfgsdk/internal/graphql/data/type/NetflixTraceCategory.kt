/*
 * Holds one optional base value for input, and toString labels it
 * PinotCapabilitiesEpisodicPodcastEntityTreatmentInput.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NetflixTraceCategory(
  val base: Optional<MaturityLevel?> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesEpisodicPodcastEntityTreatmentInput(base=$base)"
}
