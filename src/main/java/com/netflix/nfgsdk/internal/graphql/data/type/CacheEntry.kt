package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Values of ArtworkFeatures.forceGenreBranding. No document or caller names a value, so every value read is UNKNOWN__.
 */
enum class CacheEntry(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of the schema values; it serves only as a fallback.
     */
    val type: EnumType = EnumType("ArtworkGenreBranding", emptyList())

    /**
     * Case-sensitive; an unlisted string returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): CacheEntry =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
