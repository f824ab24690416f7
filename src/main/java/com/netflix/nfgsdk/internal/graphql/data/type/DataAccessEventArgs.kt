/*
 * Holds a single optional MaturityLevel input, defaulting to Absent, and compares, hashes and
 * prints instances by that value only.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class DataAccessEventArgs(
  public val base: Optional<MaturityLevel> = Optional.Absent,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataAccessEventArgs) return false
        if (base != other.base) return false

        return true
    }

    override fun hashCode(): Int {
        // With one field, the result is base's hash as is, so equal bases always give equal
        // hashes.
        var result = base.hashCode()
        return result
    }

    override fun toString(): String {
        return "PinotCapabilitiesDoubleWideBoxshotEntityTreatmentInput(base=$base)"
    }
}
