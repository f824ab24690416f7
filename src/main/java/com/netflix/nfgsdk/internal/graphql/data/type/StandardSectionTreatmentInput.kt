/*
 * Holds two optional GraphQL input fields, a UiLocale and a list of background kinds. Equality,
 * hashing and printing each cover both fields in declaration order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class StandardSectionTreatmentInput(
  val base: Optional<UiLocale> = Optional.Absent,
  val canHandleBackgroundKinds: Optional<List<PinotBackgroundKind>> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StandardSectionTreatmentInput) return false

    if (base != other.base) return false
    // The comparison goes through the Optional wrapper, so a list left Absent never equals a
    // present one, not even an empty list.
    if (canHandleBackgroundKinds != other.canHandleBackgroundKinds) return false

    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Uses the usual 31-multiplier combine: with a base hash of 2 and a list hash of 5, the result
    // is 31*2+5 = 67. Int overflow simply wraps.
    result = 31 * result + canHandleBackgroundKinds.hashCode()
    return result
  }

  override fun toString(): String =
      """
      PinotCapabilitiesStandardSectionTreatmentInput(base=$base, canHandleBackgroundKinds=$canHandleBackgroundKinds)
      """.trimIndent()
}
