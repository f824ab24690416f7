/*
 * Wraps a single Apollo Optional locale, and equals, hashCode and toString all rest on that one
 * field, so two instances are equal exactly when their locales are.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class SocialNotificationSelected private constructor(
  val locale: Optional<UiLocale?>,
) {
  /**
   * This is the only public constructor, and it passes Optional.Absent, so a new instance starts
   * with locale unset.
   */
  constructor() : this(Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SocialNotificationSelected) return false

    if (locale != other.locale) return false

    return true
  }

  override fun hashCode(): Int = locale.hashCode()

  override fun toString(): String = "PinotMessagingCapabilitiesFooterSectionTreatmentInput(base=$locale)"
}
