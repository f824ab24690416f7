/*
 * Holds optional token, error and duration fields, each Absent by default rather than explicitly
 * null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AcquisitionRecaptchaResult(
        val token: Optional<String?> = Optional.Absent,
        val error: Optional<String?> = Optional.Absent,
        val durationMs: Optional<Int?> = Optional.Absent
)
