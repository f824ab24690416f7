package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class LoggingSource private constructor(
  val base: Optional<UiLocale> = Optional.Absent,
) {
  /**
   * The public constructor leaves base Absent, so the field is omitted from the input.
   */
  constructor() : this(Optional.Absent)

  // Prints the schema input name and the field values.
  override fun toString(): String = "PinotCapabilitiesEclipseSmallSectionTreatmentInput(base=$base)"
}
