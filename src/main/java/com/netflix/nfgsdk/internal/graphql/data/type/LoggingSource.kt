package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class LoggingSource private constructor(
  val base: Optional<UiLocale> = Optional.Absent,
) {
  /**
   * The public constructor leaves base Absent, so the field is omitted from the input.
   */
  constructor() : this(Optional.Absent)

  // Reports the schema input name instead of the class name.
  override fun toString(): String = "PinotCapabilitiesEclipseSmallSectionTreatmentInput(base=$base)"
}
