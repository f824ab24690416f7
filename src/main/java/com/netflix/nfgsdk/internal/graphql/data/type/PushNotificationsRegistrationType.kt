/*
 * Input with one optional UserInput base, shaped like PushNotificationType; it defaults to Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PushNotificationsRegistrationType(
  val base: Optional<UserInput> = Optional.Absent,
) {
  override fun toString(): String = "PinotCapabilitiesNestedCarouselSectionInput(base=$base)"
}
