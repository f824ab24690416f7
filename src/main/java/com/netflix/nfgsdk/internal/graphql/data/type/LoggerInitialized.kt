package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class LoggerInitialized private constructor(
  val base: Optional<MaturityLevel> = Optional.Absent,
) {
  /**
   * The only public constructor starts base as Absent, so it is not serialized.
   */
  constructor() : this(Optional.Absent)

  // Prints the schema input name and the field values.
  override fun toString(): String = "PinotCapabilitiesTripleWideBoxshotEntityTreatmentInput(base=$base)"
}
