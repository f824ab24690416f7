/*
 * Carries one optional UiLocale as a GraphQL input object. Equality, hashing and printing are
 * written by hand and depend only on base.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class CategoricalSectionTreatmentInput(
  val base: Optional<UiLocale> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CategoricalSectionTreatmentInput) return false

    // The comparison goes through the Optional wrapper, so an input whose base is Absent never
    // equals one whose base is Optional.Present(null).
    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int = base.hashCode()

  /**
   * trimIndent strips the indent and the blank edge lines, so this prints one line under the name
   * PinotCapabilitiesCategoricalSectionTreatmentInput.
   */
  override fun toString(): String =
      """
      PinotCapabilitiesCategoricalSectionTreatmentInput(base=$base)
      """.trimIndent()
}
