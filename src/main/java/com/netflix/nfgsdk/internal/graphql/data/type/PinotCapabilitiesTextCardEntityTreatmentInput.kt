/*
 * Input object with one optional base maturity level, absent by default.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesTextCardEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent
)
