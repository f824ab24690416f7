package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class KidsMode private constructor(
  val base: Optional<ButtonCapabilitiesBase> = Optional.Absent,
) {
  /**
   * The public constructor leaves base Absent, so the field is omitted, not sent as null.
   */
  constructor() : this(Optional.Absent)

  // Reports the schema input name instead of the class name.
  override fun toString(): String = "PinotCapabilitiesPrePostPlayCountdownButtonInput(base=$base)"
}
