/*
 * Wraps one optional UserInput as a GraphQL input object. Equality, hashing and text form depend
 * only on base, which defaults to Absent, so two default instances are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesContainerSectionInput(
  val base: Optional<UserInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesContainerSectionInput) return false

    if (base != other.base) return false

    return true
  }

  /**
   * Hashing base alone matches equals, which compares nothing else.
   */
  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "AB71816_PinotCapabilitiesContainerSectionInput(base=$base)"
}
