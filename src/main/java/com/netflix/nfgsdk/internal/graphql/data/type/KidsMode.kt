package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class KidsMode private constructor(
  val base: Optional<CapabilitiesButtonBaseInput> = Optional.Absent,
) {
  /**
   * The public constructor leaves base Absent, so the field is omitted, not sent as null.
   */
  constructor() : this(Optional.Absent)

  // Prints the schema input name and the field values.
  override fun toString(): String = "PinotCapabilitiesPrePostPlayCountdownButtonInput(base=$base)"
}
