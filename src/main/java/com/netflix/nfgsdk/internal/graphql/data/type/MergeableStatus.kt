/*
 * Maps the two mergeable states from the schema to enum entries and falls back to UNKNOWN__ for
 * any other raw string.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class MergeableStatus(
  public val rawValue: String,
) {
  MERGEABLE("MERGEABLE"),
  UNMERGEABLE("UNMERGEABLE"),
  /**
   * Fallback for raw values this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("NGPGuestTransferExperience", listOf("MERGEABLE",
        "UNMERGEABLE"))

    /**
     * Does a linear, exact-match lookup, so "MERGEABLE" returns MERGEABLE and any unlisted or
     * differently cased string returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): MergeableStatus = entries.firstOrNull {
	    it.rawValue == rawValue
	} ?: UNKNOWN__
  }
}
