/*
 * GraphQL input with one optional UiLocale base, Absent by default so Apollo omits it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class EclipseLargeSectionTreatmentInput(
  val base: Optional<UiLocale> = Optional.Absent
) {
  override fun toString(): String = """PinotCapabilitiesEclipseLargeSectionTreatmentInput(base=$base)"""
}
