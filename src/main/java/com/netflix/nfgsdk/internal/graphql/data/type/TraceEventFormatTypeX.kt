/*
 * Wraps one optional button-base input, named loggingSchema, that outside code can only create
 * empty.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class TraceEventFormatTypeX private constructor (
  val loggingSchema: Optional<CapabilitiesButtonBaseInput>
) {
  /**
   * Leaves loggingSchema as Optional.Absent.
   */
  constructor() : this(Optional.Absent)

  // Reports the schema's input type name.
  override fun toString(): String = "PinotCapabilitiesPlaybackButtonInput(base=$loggingSchema)"
}
