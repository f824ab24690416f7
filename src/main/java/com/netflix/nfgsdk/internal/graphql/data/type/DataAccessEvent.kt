/*
 * Carries one optional MaturityLevel input, left as Optional.Absent unless given, with equality,
 * hashing and printing that depend only on it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class DataAccessEvent(
  public val base: Optional<MaturityLevel> = Optional.Absent,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataAccessEvent) return false
        // Two instances are equal exactly when their base values are equal, including when both
        // are Absent.
        if (base != other.base) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash passes through base's own hash unchanged, which matches equals because equality
        // also rests on base alone.
        var result = base.hashCode()
        return result
    }

    override fun toString(): String {
        return "PinotCapabilitiesEclipseExtraSmallContinueWatchingEntityTreatmentInput(base=$base)"
    }
}
