/*
 * Input value with one field, base; while Optional.Absent, Apollo leaves it out of serialized
 * input.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesDownloadsForYouHeaderEntityTreatmentInput(
  public val base: Optional<MaturityLevel> = Optional.Absent,
)
