package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input for the vertical clip fan section treatment.
 */
data class VerticalClipFanSectionTreatmentInput (
    val base: Optional<UiLocale> = Optional.Absent
) {
    /**
     * Only base decides equality, so two defaulted inputs are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is VerticalClipFanSectionTreatmentInput) return false

        if (base != other.base) return false

        return true
    }

    override fun hashCode(): Int {
        return base.hashCode()
    }

    override fun toString(): String {
        // Prints the schema input name and the field values.
        return "Ab67034_PinotCapabilitiesVerticalClipFanSectionTreatmentInput(base=$base)"
    }
}
