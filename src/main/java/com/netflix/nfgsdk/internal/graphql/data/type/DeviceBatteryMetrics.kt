/*
 * Holds one optional UiLocale input that defaults to Optional.Absent, with equality, hashing and
 * the printed label all based on that single value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class DeviceBatteryMetrics(
  public val base: Optional<UiLocale> = Optional.Absent,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceBatteryMetrics) return false
        // Only base is compared, so two instances holding equal locale values are equal regardless
        // of identity.
        if (base != other.base) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is taken straight from base, so equal instances share a hash code.
        var result = base.hashCode()
        return result
    }

    override fun toString(): String {
        return "Ab74427_PinotCapabilitiesVerticalClipGridWithModuleSectionTreatmentInput(base=$base)"
    }
}
