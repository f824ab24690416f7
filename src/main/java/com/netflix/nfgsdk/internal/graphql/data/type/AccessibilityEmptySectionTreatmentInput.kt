/*
 * GraphQL input holding one optional UiLocale base; it stays Absent by default, so Apollo leaves
 * it out when serializing.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AccessibilityEmptySectionTreatmentInput(
  val base: Optional<UiLocale> = Optional.Absent
) {
  override fun toString(): String = """PinotCapabilitiesAccessibilityEmptySectionTreatmentInput(base=$base)"""
}
