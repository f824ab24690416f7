package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * base defaults to Optional.Absent, so SummaryStatistics() carries no locale.
 */
data class SummaryStatistics (
  val base: Optional<UiLocale> = Optional.Absent
) {
  // Reports the schema's input type name.
  override fun toString(): String = "PinotCapabilitiesMultiHeadlineSectionTreatmentInput(base=$base)"
}
