/*
 * Input wrapping an optional MaturityLevel base that defaults to Absent; equality compares that
 * one field, and toString prints PinotCapabilitiesTitleCardWithCharacterEntityTreatmentInput.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class DiscreteEventTracked(
  public val base: Optional<MaturityLevel> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesTitleCardWithCharacterEntityTreatmentInput(base=" + base + ")"
}
