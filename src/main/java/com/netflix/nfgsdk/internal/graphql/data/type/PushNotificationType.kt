/*
 * Input with one optional UserInput base; it stays Absent unless a caller sets it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PushNotificationType(
  val base: Optional<UserInput> = Optional.Absent,
) {
  override fun toString(): String = "PinotCapabilitiesListSectionInput(base=$base)"
}
