/*
 * Wraps one optional UiLocale base for a GraphQL input object. With the value-taking constructor
 * private, callers only get instances whose base is Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class SpotlightSectionTreatmentInput private constructor(
  val base: Optional<UiLocale?>
) {
  constructor() : this(Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SpotlightSectionTreatmentInput) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
      "AB70657_PinotCapabilitiesSpotlightSectionTreatmentInput(base=$base)"
}
