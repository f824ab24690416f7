/*
 * Wraps one optional UiLocale input, defaulting to Optional.Absent, and bases equality, hashing
 * and the printed form on it alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class DeepLinkInput(
  public val base: Optional<UiLocale> = Optional.Absent,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeepLinkInput) return false
        // Equality follows base only, so two separately built instances with the same locale value
        // compare equal.
        if (base != other.base) return false

        return true
    }

    override fun hashCode(): Int {
        // base's hash is used directly, which keeps the hash consistent with equals.
        var result = base.hashCode()
        return result
    }

    override fun toString(): String {
        return "PinotCapabilitiesPostPlayPreviewSectionTreatmentInput(base=$base)"
    }
}
