/*
 * Carries one optional UiLocale input, left as Absent unless supplied, with equality, hashing and
 * printing driven by that value only.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class DefaultRetryPolicy(
  public val base: Optional<UiLocale> = Optional.Absent,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultRetryPolicy) return false
        // A single field comparison decides equality here, so matching base values are enough for
        // two instances to be equal.
        if (base != other.base) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash equals base's hash, matching the one-field equality check.
        var result = base.hashCode()
        return result
    }

    override fun toString(): String {
        return "CREX_PinotCapabilitiesOptInSectionTreatmentInput(base=$base)"
    }
}
