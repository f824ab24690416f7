package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Both fields default to Optional.Absent. An absent field is not equal to one that is present with
 * null.
 */
class NGPInGameConfigCustomContextKeyValuePair(
  val key: Optional<String> = Optional.Absent,
  val value: Optional<String> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NGPInGameConfigCustomContextKeyValuePair) return false

    if (key != other.key) return false
    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    var result = key.hashCode()
    result = 31 * result + value.hashCode()
    return result
  }

  override fun toString(): String =
      "NGPInGameConfigCustomContextKeyValuePair(key=$key, value=$value)"
}
