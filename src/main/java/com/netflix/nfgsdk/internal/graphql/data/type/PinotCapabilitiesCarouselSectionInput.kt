package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Holds two optional input fields, each defaulting to Optional.Absent; base wraps a non-null
 * UserInput, while canHandleInfiniteScroll may be present with a null value.
 */
class PinotCapabilitiesCarouselSectionInput(
    val base: Optional<UserInput> = Optional.Absent,
    val canHandleInfiniteScroll: Optional<Boolean?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesCarouselSectionInput) return false

    if (base != other.base) return false
    if (canHandleInfiniteScroll != other.canHandleInfiniteScroll) return false

    return true
  }

  /**
   * Mixes hashes as 31 * base.hashCode() + canHandleInfiniteScroll.hashCode(), so inputs that are
   * equal also hash alike.
   */
  override fun hashCode(): Int {
    var __result = base.hashCode()
    __result = 31 * __result + canHandleInfiniteScroll.hashCode()
    return __result
  }

  override fun toString(): String =
      "PinotCapabilitiesCarouselSectionInput(base=$base, canHandleInfiniteScroll=$canHandleInfiniteScroll)"
}
