/*
 * Wraps one optional MaturityLevel input, Absent by default, and makes equality, hash code and
 * string form depend only on it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class Device(
  public val base: Optional<MaturityLevel> = Optional.Absent,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Device) return false
        // Equality reduces to comparing base, so an Absent base and a set base never compare
        // equal.
        if (base != other.base) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is base's hash unchanged, consistent with equals using base alone.
        var result = base.hashCode()
        return result
    }

    override fun toString(): String {
        return "PinotCapabilitiesPostPlayStandardTitleArtEntityTreatmentInput(base=$base)"
    }
}
