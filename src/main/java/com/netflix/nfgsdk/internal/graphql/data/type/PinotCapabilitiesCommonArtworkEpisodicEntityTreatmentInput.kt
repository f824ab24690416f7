/*
 * Input value with one field, base; left as Optional.Absent, Apollo omits it from serialized
 * input.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesCommonArtworkEpisodicEntityTreatmentInput(
  public val base: Optional<MaturityLevel> = Optional.Absent,
)
