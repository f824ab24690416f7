/*
 * Input holding one optional button base, Absent by default so it is left out when serialized
 * unset.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class DeviceLocale(
  public val base: Optional<CapabilitiesButtonBaseInput> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesPrePostPlayDefaultButtonInput(base=" + base + ")"
}
