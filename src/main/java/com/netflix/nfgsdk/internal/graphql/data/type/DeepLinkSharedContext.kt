/*
 * Holds an optional MaturityLevel and an optional PinotCapabilitiesByButtonInput, both Absent by
 * default, and gives value-based equality, hashing and text over the pair.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class DeepLinkSharedContext(
  public val base: Optional<MaturityLevel> = Optional.Absent,
  public val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput> = Optional.Absent,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeepLinkSharedContext) return false
        // Both fields must match for equality, so instances that differ in either field compare
        // unequal.
        if (base != other.base) return false
        if (capabilitiesByButton != other.capabilitiesByButton) return false

        return true
    }

    override fun hashCode(): Int {
        var result = base.hashCode()
        // The running hash is multiplied by 31 before the second field's hash is added, so the
        // combined value depends on both fields and on their order.
        result = 31 * result + capabilitiesByButton.hashCode()
        return result
    }

    override fun toString(): String {
        return "PinotCapabilitiesPostPlayPreviewTileEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
    }
}
