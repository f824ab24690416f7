/*
 * Input object carrying an optional MaturityLevel base; the Absent default omits the field from
 * the sent input.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class CREX_PinotCapabilitiesSuggestionEntityTreatmentInput(
  public val base: Optional<MaturityLevel> = Optional.Absent,
)
