/*
 * Input with three optional fields, each defaulting to Optional.Absent, which marks the field as
 * not supplied; toString labels it AB71816_PinotCapabilitiesStandardTabSectionTreatmentInput
 * instead of the Kotlin class name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesStandardTabSectionTreatmentInput(
    val base: Optional<UiLocale> = Optional.Absent,
    val capabilitiesBySection: Optional<PlatformErrorReporter> = Optional.Absent,
    val maxTotalSections: Optional<Int> = Optional.Absent
) {
    override fun toString(): String =
        "AB71816_PinotCapabilitiesStandardTabSectionTreatmentInput(base=$base, capabilitiesBySection=$capabilitiesBySection, maxTotalSections=$maxTotalSections)"
}
