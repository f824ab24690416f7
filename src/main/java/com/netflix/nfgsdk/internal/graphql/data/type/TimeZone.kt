/*
 * Wraps one optional maturity level that outside code can only create empty, through the public
 * no-argument constructor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class TimeZone private constructor (
  val maturityLevel: Optional<MaturityLevel>
) {
  constructor() : this(Optional.Absent)

  // Reports the schema's input type name.
  override fun toString(): String = "PinotCapabilitiesSmallBoxshotEntityTreatmentInput(base=$maturityLevel)"
}
