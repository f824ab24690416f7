package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Section input: base takes UiLocale, not the entity variant.
 */
data class VerticallyOrderedMultiRowSectionTreatmentInput(
  val base: Optional<UiLocale> = Optional.Absent
) {
  override fun toString(): String = """PinotCapabilitiesVerticallyOrderedMultiRowSectionTreatmentInput(base=$base)"""
}
