/*
 * Input with one optional MaturityLevel field, left out of requests while Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesStandardContinueGameplayEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent
)
