/*
 * Holds one optional UiLocale base input; it defaults to Optional.Absent, so it stays unset unless
 * given.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class Exclusive(
  val base: Optional<UiLocale?> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesEclipseMediumSectionTreatmentInput(base=$base)"
}
