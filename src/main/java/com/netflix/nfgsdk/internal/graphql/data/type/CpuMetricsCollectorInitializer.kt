/*
 * Holds two optional GraphQL input values, each defaulting to Optional.Absent to mark a field left
 * unset, and bases equality, hashing and the text form on both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class CpuMetricsCollectorInitializer(
  public val base: Optional<MaturityLevel> = Optional.Absent,
  public val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput> = Optional.Absent,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CpuMetricsCollectorInitializer) return false
        // The fields are compared in turn and the first mismatch returns false, so both fields
        // must be equal for the result to be true.
        if (base != other.base) return false
        if (capabilitiesByButton != other.capabilitiesByButton) return false

        return true
    }

    override fun hashCode(): Int {
        var result = base.hashCode()
        // Multiplying the first hash by 31 before adding the second makes the field order count,
        // so swapping two different values changes the hash.
        result = 31 * result + capabilitiesByButton.hashCode()
        return result
    }

    override fun toString(): String {
        return "Ab67034_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
    }
}
