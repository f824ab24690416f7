package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class StatefulSystemMetricsCollector private constructor(
  val maturityLevel: Optional<MaturityLevel?>,
) {
  /**
   * Only public constructor, so maturityLevel always starts as Optional.Absent.
   */
  constructor() : this(Optional.Absent)

  /**
   * Equality rests on maturityLevel alone, which matches hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StatefulSystemMetricsCollector) return false

    if (maturityLevel != other.maturityLevel) return false

    return true
  }

  override fun hashCode(): Int = maturityLevel.hashCode()

  override fun toString(): String = "AB74214_PinotCapabilitiesEpisodicRollingReleaseEntityTreatmentInput(base=$maturityLevel)"
}
