/*
 * Maps the icon names from the schema to enum entries, with UNKNOWN__ catching any raw value that
 * is not listed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class AcquisitionIcon(
  public val rawValue: String,
) {
  JOYSTICK("JOYSTICK"),
  PLAY("PLAY"),
  CREDIT_CARD("CREDIT_CARD"),
  CIRCLE_SLASH("CIRCLE_SLASH"),
  /**
   * Fallback for raw values this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Lists only the four schema values, because UNKNOWN__ exists only on the client side.
     */
    public val type: EnumType = EnumType("AcquisitionIcon", listOf("JOYSTICK", "PLAY", "CREDIT_CARD",
        "CIRCLE_SLASH"))

    /**
     * Scans the entries for an exact, case-sensitive match, so "PLAY" gives PLAY while "play" or
     * an unlisted value gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): AcquisitionIcon = entries.firstOrNull {
	    it.rawValue == rawValue
	} ?: UNKNOWN__
  }
}
