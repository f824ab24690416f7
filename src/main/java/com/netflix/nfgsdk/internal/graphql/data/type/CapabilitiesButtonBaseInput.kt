/*
 * Holds an optional list of SupportedAction values for a GraphQL input object, defaulting to
 * Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class CapabilitiesButtonBaseInput(
  val canHandleActions: Optional<List<SupportedAction>?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CapabilitiesButtonBaseInput) return false
    // List equality is element-wise and order-sensitive, so Present of [a, b] differs from Present
    // of [b, a].
    if (canHandleActions != other.canHandleActions) return false
    return true
  }

  override fun hashCode(): Int = canHandleActions.hashCode()

  override fun toString(): String =
      "PinotCapabilitiesButtonBaseInput(canHandleActions=$canHandleActions)"
}
