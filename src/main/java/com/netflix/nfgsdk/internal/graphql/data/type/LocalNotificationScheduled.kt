package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class LocalNotificationScheduled private constructor(
  val base: Optional<MaturityLevel> = Optional.Absent,
) {
  /**
   * The public constructor leaves base Absent, so the field is left out of the serialized input.
   */
  constructor() : this(Optional.Absent)

  // Prints the schema input name and the field values.
  override fun toString(): String = "PinotCapabilitiesTrailerWithAppIconEntityTreatmentInput(base=$base)"
}
