/*
 * Holds input with an optional base and a canHandleHiddenEntities flag; both default to Absent, so
 * they are omitted unless set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NetflixAppPlatformNetflixAppPlatformImpl(
  val base: Optional<UiLocale?> = Optional.Absent,
  val canHandleHiddenEntities: Optional<Boolean?> = Optional.Absent
) {
  /**
   * Prints under the name PinotCapabilitiesBillboardSectionTreatmentInput, which is what logs will
   * show.
   */
  override fun toString(): String =
    "PinotCapabilitiesBillboardSectionTreatmentInput(base=$base, canHandleHiddenEntities=$canHandleHiddenEntities)"
}
