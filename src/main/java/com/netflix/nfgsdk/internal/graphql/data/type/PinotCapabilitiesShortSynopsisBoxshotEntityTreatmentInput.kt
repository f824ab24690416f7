/*
 * Wraps one optional MaturityLevel as a GraphQL input object. Equality, hashing and text form
 * depend only on base, which defaults to Absent, so two default instances compare equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesShortSynopsisBoxshotEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesShortSynopsisBoxshotEntityTreatmentInput) return false

    if (base != other.base) return false

    return true
  }

  /**
   * Hashing base alone keeps hashCode consistent with equals, which compares no other field.
   */
  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
      "Ab73761_PinotCapabilitiesShortSynopsisBoxshotEntityTreatmentInput(base=$base)"
}
