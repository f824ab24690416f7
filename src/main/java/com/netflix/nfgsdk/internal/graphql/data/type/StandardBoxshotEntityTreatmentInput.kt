/*
 * Wraps one optional MaturityLevel as a GraphQL input object whose equality, hash and text form
 * depend only on base.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class StandardBoxshotEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StandardBoxshotEntityTreatmentInput) return false

    if (base != other.base) return false

    return true
  }

  /**
   * Equal inputs hash alike, because this returns the hash of the same Optional that equals
   * compares.
   */
  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
      """
      IrmaCapabilitiesStandardBoxshotEntityTreatmentInput(base=$base)
      """.trimIndent()
}
