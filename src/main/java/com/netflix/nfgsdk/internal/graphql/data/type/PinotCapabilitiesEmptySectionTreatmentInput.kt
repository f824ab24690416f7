/*
 * Wraps a single optional UiLocale field, base, which stays Absent unless set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesEmptySectionTreatmentInput(
        val base: Optional<UiLocale> = Optional.Absent
)
