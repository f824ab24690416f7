/*
 * Wraps one optional UiLocale input that is Absent unless set, and makes instances with equal base
 * values interchangeable in equality, hashing and printing.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class DataPerformanceTraceReported(
  public val base: Optional<UiLocale> = Optional.Absent,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataPerformanceTraceReported) return false
        // An Absent base equals only another Absent base, so an unset field never matches one that
        // was given a value.
        if (base != other.base) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash comes straight from base, in line with equals comparing only that field.
        var result = base.hashCode()
        return result
    }

    override fun toString(): String {
        return "PinotCapabilitiesTextButtonWithChevronSectionTreatmentInput(base=$base)"
    }
}
