/*
 * Holds one optional input field, base, and gives value equality: two instances are equal when
 * their base values are equal, and hashCode follows base alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class Tracked(
  public val base: Optional<MaturityLevel> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Tracked) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "PinotCapabilitiesPausedPlaybackAdEntityTreatmentInput(base=$base)"
}
