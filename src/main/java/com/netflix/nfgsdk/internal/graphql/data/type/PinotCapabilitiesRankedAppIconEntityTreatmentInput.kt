/*
 * Input object with one base field, which defaults to Optional.Absent and is then omitted.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class PinotCapabilitiesRankedAppIconEntityTreatmentInput(
  public val base: Optional<MaturityLevel> = Optional.Absent,
)
