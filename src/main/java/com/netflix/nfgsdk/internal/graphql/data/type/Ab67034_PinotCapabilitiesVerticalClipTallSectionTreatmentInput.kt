/*
 * Input data class with one UiLocale field, base, that defaults to Optional.Absent when not given.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

@Suppress("ktlint")
public data class Ab67034_PinotCapabilitiesVerticalClipTallSectionTreatmentInput(
    public val base: Optional<UiLocale> = Optional.Absent
)
