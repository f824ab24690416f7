/*
 * Carries three optional string inputs; each defaults to Optional.Absent, which keeps an unset
 * field apart from one explicitly set to null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ProgressiveRequestListener(
  val iTunesIdentifier: Optional<String?> = Optional.Absent,
  val locale: Optional<String?> = Optional.Absent,
  val storeCountry: Optional<String?> = Optional.Absent,
) {
  override fun toString(): String =
      "NGPSignupOptions(iTunesIdentifier=$iTunesIdentifier, locale=$locale, storeCountry=$storeCountry)"
}
