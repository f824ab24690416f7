/*
 * Wraps one optional MaturityLevel as a GraphQL input object. Equality, hashing and text form all
 * depend only on base, which defaults to Absent, so two default instances are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class IrmaCapabilitiesBoxShotEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IrmaCapabilitiesBoxShotEntityTreatmentInput) return false

    if (base != other.base) return false

    return true
  }

  /**
   * Hashing base alone keeps hashCode consistent with equals, which compares nothing else.
   */
  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "IrmaCapabilitiesBoxShotEntityTreatmentInput(base=$base)"
}
