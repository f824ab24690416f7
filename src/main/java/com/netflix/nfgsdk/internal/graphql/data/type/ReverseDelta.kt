/*
 * Wraps one optional base value, which is Optional.Absent when omitted; toString prints the
 * PinotCapabilitiesStandardEpisodicEntityTreatmentInput name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ReverseDelta(
  val base: Optional<MaturityLevel?> = Optional.Absent
) {
  override fun toString(): String =
      "PinotCapabilitiesStandardEpisodicEntityTreatmentInput(base=" + base + ")"
}
