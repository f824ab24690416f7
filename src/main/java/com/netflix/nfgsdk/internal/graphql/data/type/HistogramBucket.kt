/*
 * Models the GraphQL input PinotCapabilitiesEclipseSmallBoxshotEntityTreatmentInput with one
 * optional base field, and equality, hashing and toString all depend only on base.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type PinotCapabilitiesEclipseSmallBoxshotEntityTreatmentInput.
 */
public class HistogramBucket private constructor(
  public val base: Optional<MaturityLevel>
) {
  /**
   * Outside callers get base as Optional.Absent, because only the private constructor takes
   * another value.
   */
  public constructor() : this(Optional.Absent)

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HistogramBucket) return false
    if (base != other.base) return false
    return true
  }

  public override fun hashCode(): Int = base.hashCode()

  public override fun toString(): String =
      "PinotCapabilitiesEclipseSmallBoxshotEntityTreatmentInput(base=$base)"
}
