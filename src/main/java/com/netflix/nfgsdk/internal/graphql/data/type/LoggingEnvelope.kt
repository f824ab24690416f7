package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class LoggingEnvelope private constructor(
  val base: Optional<UiLocale> = Optional.Absent,
) {
  /**
   * base defaults to Absent here, so the field is not sent at all.
   */
  constructor() : this(Optional.Absent)

  // Prints the schema input name and the field values.
  override fun toString(): String = "PinotCapabilitiesStandardContinueEngagingSectionTreatmentInput(base=$base)"
}
