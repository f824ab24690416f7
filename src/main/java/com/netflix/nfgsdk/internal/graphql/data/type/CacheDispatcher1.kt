package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Values of ArtworkFeatures.tone. LIGHT is the tone the artwork queries ask for.
 */
enum class CacheDispatcher1(
  val rawValue: String,
) {
  LIGHT("LIGHT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of the schema values; it serves only as a fallback.
     */
    val type: EnumType = EnumType("ArtworkTone", listOf(CacheDispatcher1.LIGHT.rawValue))

    /**
     * Case-sensitive; an unlisted string returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): CacheDispatcher1 =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
