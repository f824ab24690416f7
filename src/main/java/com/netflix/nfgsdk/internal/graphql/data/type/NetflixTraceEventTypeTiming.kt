/*
 * Holds input with an optional base and a canHandleInfiniteScroll flag; Present(null) sends null,
 * while Absent omits the field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NetflixTraceEventTypeTiming(
  val base: Optional<UserInput?> = Optional.Absent,
  val canHandleInfiniteScroll: Optional<Boolean?> = Optional.Absent
) {
  /**
   * Logs the value as PinotCapabilitiesGallerySectionInput.
   */
  override fun toString(): String =
    "PinotCapabilitiesGallerySectionInput(base=$base, canHandleInfiniteScroll=$canHandleInfiniteScroll)"
}
