/*
 * Same single-field input shape over a button base; toString prints the
 * PinotCapabilitiesTextWithChevronButtonInput name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class DiscreteAction(
  public val base: Optional<CapabilitiesButtonBaseInput> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesTextWithChevronButtonInput(base=" + base + ")"
}
