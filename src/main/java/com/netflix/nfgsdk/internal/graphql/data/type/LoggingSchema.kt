package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class LoggingSchema private constructor(
  val base: Optional<MaturityLevel> = Optional.Absent,
  val capabilitiesByButton: Optional<CapabilitiesByButton> = Optional.Absent,
) {
  /**
   * Both fields start Absent; this differs from Present(null), which would send an explicit null.
   */
  constructor() : this(Optional.Absent, Optional.Absent)

  // Reports the schema input name instead of the class name.
  override fun toString(): String =
    "PinotCapabilitiesEmphasizedDestinationEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
