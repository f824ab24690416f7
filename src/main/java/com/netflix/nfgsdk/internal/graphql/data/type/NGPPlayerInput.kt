package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NGPPlayerInput(
    val id: Optional<String> = Optional.Absent,
    val handle: Optional<String> = Optional.Absent
) {
  /**
   * Labels output NGPPlayerInput instead of the data-class default PlayerInput.
   */
  override fun toString() = "NGPPlayerInput(id=$id, handle=$handle)"
}
