package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * userInput defaults to Optional.Absent, so TestAllocations() carries no userInput.
 */
data class TestAllocations (
  val userInput: Optional<UserInput> = Optional.Absent
) {
  // Reports the schema's input type name.
  override fun toString(): String = "PinotCapabilitiesSingleItemSectionInput(base=$userInput)"
}
