package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Values of ArtworkFeatures.brandLogoAlign. No document or caller names a value, so every value read is UNKNOWN__.
 */
enum class Cache(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of the schema values; it serves only as a fallback.
     */
    val type: EnumType = EnumType("ArtworkBrandLogoAlign", emptyList())

    /**
     * Case-sensitive; an unlisted string returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): Cache =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
