/*
 * Holds an input object for a request. Each field defaults to Optional.absent() and is then left
 * out. When present, base and capabilitiesByButton must be non-null, while maxTotalButtons may be
 * null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesBoxshotWithReminderEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.absent(),
  val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput> = Optional.absent(),
  val maxTotalButtons: Optional<Int?> = Optional.absent()
) {
  override fun toString(): String {
    return "PinotCapabilitiesBoxshotWithReminderEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton, maxTotalButtons=$maxTotalButtons)"
  }
}
