/*
 * Wraps one optional UiLocale input value, Absent by default, and derives equality, hash code and
 * string form from that value alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class Data(
  public val base: Optional<UiLocale> = Optional.Absent,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false
        if (base != other.base) return false

        return true
    }

    override fun hashCode(): Int {
        // With only one field, the hash is just base's hash, so any two instances with equal bases
        // hash alike.
        var result = base.hashCode()
        return result
    }

    override fun toString(): String {
        return "PinotCapabilitiesCreatorHomeSectionTreatmentInput(base=$base)"
    }
}
