/*
 * Wraps one optional UiLocale as an input value whose equals, hashCode and toString depend on base
 * alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput(
  val base: Optional<UiLocale> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
        return true
    }
    if (other !is Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput)    {
      return false
    }
    if (base != other.base)     {
        return false
    } 
    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String {
    return "Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput(base=" + base + ")"
  }
}
