/*
 * Holds two Optional input values with value-based equals, hashCode and toString; outside the
 * class it can only be built by the no-argument constructor, which sets both to Optional.Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class AndroidWebViewPackageInfo private constructor(
  val base: Optional<MaturityLevel?> = Optional.Absent,
  val canHandleActions: Optional<List<SupportedAction>?> = Optional.Absent
) {
  constructor() : this(Optional.Absent, Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AndroidWebViewPackageInfo) return false
    if (base != other.base) return false
    if (canHandleActions != other.canHandleActions) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Mixes in the second field as 31 * base hash + its hash.
    result = 31 * result + canHandleActions.hashCode()
    return result
  }

  override fun toString():
      String = "PinotCapabilitiesSmallGameUpdateWithAppIconEntityTreatmentInput(base=$base, canHandleActions=$canHandleActions)"
}
