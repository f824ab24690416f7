/*
 * Holds two optional GraphQL input fields, both starting as Optional.Absent, and its toString
 * prints the schema input name rather than the Kotlin class name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class JsonSerializer private constructor(
  val base: Optional<MaturityLevel> = Optional.Absent,
  val capabilitiesByButton: Optional<PinotCapabilitiesByButtonInput> = Optional.Absent,
) {
  /**
   * This is the only public constructor, and it leaves both fields Absent.
   */
  constructor() : this(Optional.Absent, Optional.Absent)

  // Prints the schema input name and the field values.
  override fun toString(): String =
    "PinotCapabilitiesEpisodicBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
