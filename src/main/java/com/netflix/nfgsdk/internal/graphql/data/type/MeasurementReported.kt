package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * This constructor is public, so base may be set; it defaults to Absent.
 */
data class MeasurementReported(
  val base: Optional<UserInput> = Optional.Absent,
) {
  // Prints the schema input name and the field values.
  override fun toString(): String = "PinotCapabilitiesZeroItemsSectionInput(base=$base)"
}
