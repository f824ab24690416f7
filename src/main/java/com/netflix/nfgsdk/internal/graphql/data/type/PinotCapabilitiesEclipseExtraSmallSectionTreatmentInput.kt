/*
 * Input object with one optional base field, defaulting to Optional.Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesEclipseExtraSmallSectionTreatmentInput(
  val base: Optional<UiLocale> = Optional.Absent
)
