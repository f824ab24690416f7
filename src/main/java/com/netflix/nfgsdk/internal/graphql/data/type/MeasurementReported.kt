package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * This constructor is public, so base may be set; it defaults to Absent.
 */
data class MeasurementReported(
  val base: Optional<UserInput> = Optional.Absent,
) {
  // Reports the schema input name instead of the class name.
  override fun toString(): String = "PinotCapabilitiesZeroItemsSectionInput(base=$base)"
}
