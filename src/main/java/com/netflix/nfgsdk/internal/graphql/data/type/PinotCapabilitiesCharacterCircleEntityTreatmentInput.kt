/*
 * Input object holding one maturity-level field, Optional.Absent unless explicitly set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesCharacterCircleEntityTreatmentInput(
  val base: Optional<MaturityLevel?> = Optional.Absent,
)
