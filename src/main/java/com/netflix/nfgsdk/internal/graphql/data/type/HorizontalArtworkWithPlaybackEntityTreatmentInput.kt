/*
 * Wraps one optional MaturityLevel as a GraphQL input object. equals, hashCode and toString are
 * written out by hand and depend only on base.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class HorizontalArtworkWithPlaybackEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HorizontalArtworkWithPlaybackEntityTreatmentInput) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int = base.hashCode()

  /**
   * Prints on one line as
   * IrmaCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput(base=...), which differs
   * from the Kotlin class name.
   */
  override fun toString(): String =
      """
      IrmaCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput(base=$base)
      """.trimIndent()
}
