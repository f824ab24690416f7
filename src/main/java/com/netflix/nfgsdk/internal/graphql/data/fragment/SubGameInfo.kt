/*
 * Wraps an optional SubGame as Apollo fragment data. The SubGame has a nullable link URI and a
 * nullable display subtitle. A null subGame and a SubGame whose fields are both null are separate
 * states: they are not equal, though both hash to 0.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class SubGameInfo(
  val subGame: SubGame?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubGameInfo) return false

    if (subGame != other.subGame) return false

    return true
  }

  override fun hashCode(): Int {
    // A null subGame hashes to 0, the same as a SubGame with both fields null, and equals still
    // tells the two apart.
    return subGame?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "SubGameInfo(subGame=$subGame)"
  }

  data class SubGame(
    val universalLinkUri: String?,
    val displaySubtitle: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SubGame) return false

      if (universalLinkUri != other.universalLinkUri) return false
      if (displaySubtitle != other.displaySubtitle) return false

      return true
    }

    override fun hashCode(): Int {
      // When both fields are null the result is 0 * 31 + 0, which is 0.
      var result = universalLinkUri?.hashCode() ?: 0
      result = 31 * result + (displaySubtitle?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "SubGame(universalLinkUri=$universalLinkUri, displaySubtitle=$displaySubtitle)"
    }
  }
}
