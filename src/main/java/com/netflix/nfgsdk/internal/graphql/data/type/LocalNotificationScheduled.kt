package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class LocalNotificationScheduled private constructor(
  val base: Optional<MaturityLevel> = Optional.Absent,
) {
  /**
   * The public constructor leaves base Absent, so the field is left out of the serialized input.
   */
  constructor() : this(Optional.Absent)

  // Reports the schema input name instead of the class name.
  override fun toString(): String = "PinotCapabilitiesTrailerWithAppIconEntityTreatmentInput(base=$base)"
}
