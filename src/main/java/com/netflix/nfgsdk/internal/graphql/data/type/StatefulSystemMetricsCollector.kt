package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class StatefulSystemMetricsCollector private constructor(
  val base: Optional<MaturityLevel?>,
) {
  /**
   * Only public constructor, so base always starts as Optional.Absent.
   */
  constructor() : this(Optional.Absent)

  /**
   * Equality rests on base alone, which matches hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StatefulSystemMetricsCollector) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "AB74214_PinotCapabilitiesEpisodicRollingReleaseEntityTreatmentInput(base=$base)"
}
