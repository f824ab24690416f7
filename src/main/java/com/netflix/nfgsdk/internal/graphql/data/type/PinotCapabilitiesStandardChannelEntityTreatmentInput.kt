/*
 * Input value whose only field, base, defaults to Optional.Absent and is then not serialized.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesStandardChannelEntityTreatmentInput(
  public val base: Optional<MaturityLevel> = Optional.Absent,
)
