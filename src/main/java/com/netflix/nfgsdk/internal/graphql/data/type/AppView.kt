/*
 * Keeps a single Optional field and defines equality and hashing on it alone; outside the class,
 * instances come only from the no-argument constructor, which stores Optional.Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class AppView private constructor(
  val base: Optional<MaturityLevel?> = Optional.Absent
) {
  constructor() : this(Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AppView) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    return result
  }

  override fun toString():
      String = "PinotCapabilitiesChannelBoxshotEntityTreatmentInput(base=$base)"
}
