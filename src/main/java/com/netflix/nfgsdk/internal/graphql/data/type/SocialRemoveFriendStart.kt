/*
 * Wraps one Apollo Optional locale, and equality, hashing and the printed form all depend on that
 * field alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class SocialRemoveFriendStart private constructor(
  val locale: Optional<UiLocale?>,
) {
  /**
   * Passes Optional.Absent, so a new instance starts with locale unset.
   */
  constructor() : this(Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SocialRemoveFriendStart) return false

    if (locale != other.locale) return false

    return true
  }

  override fun hashCode(): Int = locale.hashCode()

  override fun toString(): String = "PinotMessagingCapabilitiesHeaderSectionTreatmentInput(base=$locale)"
}
