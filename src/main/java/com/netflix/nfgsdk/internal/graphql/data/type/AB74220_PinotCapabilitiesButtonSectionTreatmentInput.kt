package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Capabilities of the AB74220 button section treatment; like the other section treatments it
 * carries only the shared section-treatment base.
 */
data class AB74220_PinotCapabilitiesButtonSectionTreatmentInput(
  val base: Optional<UiLocale?> = Optional.Absent,
)
