/*
 * Input object with a single optional base field; the Absent default leaves it out of the
 * serialized input.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class Ab67034_PinotCapabilitiesArtworkButtonInput(
  public val base: Optional<CapabilitiesButtonBaseInput> = Optional.Absent,
)
