/*
 * Wraps one optional UiLocale as a GraphQL input object; equality, hash and text form all rest on
 * base alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class VerticalClipSingleModuleSectionTreatmentInput(
  val base: Optional<UiLocale> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VerticalClipSingleModuleSectionTreatmentInput) return false

    if (base != other.base) return false

    return true
  }

  /**
   * Two instances with base left Absent are equal and share the hash of Optional.Absent.
   */
  override fun hashCode(): Int = base.hashCode()

  /**
   * Prints on one line as
   * Ab74427_PinotCapabilitiesVerticalClipSingleModuleSectionTreatmentInput(base=...), not under
   * the Kotlin class name.
   */
  override fun toString(): String =
      """
      Ab74427_PinotCapabilitiesVerticalClipSingleModuleSectionTreatmentInput(base=$base)
      """.trimIndent()
}
