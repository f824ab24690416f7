package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * base defaults to Optional.Absent, so TestAllocations() carries no base.
 */
data class TestAllocations (
  val base: Optional<UserInput> = Optional.Absent
) {
  // Reports the schema's input type name.
  override fun toString(): String = "PinotCapabilitiesSingleItemSectionInput(base=$base)"
}
