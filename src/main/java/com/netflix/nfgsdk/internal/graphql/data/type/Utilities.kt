/*
 * Carries one optional field typed by PlatformErrorReporter, defaulting to Absent, and gives
 * value-based equals, hashCode and toString over that single field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class Utilities(
  public val capabilitiesByChildSection: Optional<PlatformErrorReporter> = Optional.Absent,
) {
  /**
   * Checks identity first as a shortcut, then the type, then the field.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Utilities) return false
    if (capabilitiesByChildSection != other.capabilitiesByChildSection) return false
    return true
  }

  override fun hashCode(): Int = capabilitiesByChildSection.hashCode()

  override fun toString(): String = "AB74220_PinotCapabilitiesHawkinsFlexLayoutSectionInput(capabilitiesByChildSection=$capabilitiesByChildSection)"
}
