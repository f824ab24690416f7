/*
 * Lists game trial statuses, and lookup falls back to UNKNOWN__ for unlisted raw values.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGP_GameTrialStatus(val rawValue: kotlin.String) {
  NONE("NONE"),

  ACTIVE("ACTIVE"),

  ENDED("ENDED"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("NGP_GameTrialStatus", listOf("NONE", "ACTIVE", "ENDED"))

    /**
     * Example: "PAUSED" matches no rawValue, so UNKNOWN__ is returned rather than an exception
     * being thrown.
     */
    fun safeValueOf(rawValue: kotlin.String): NGP_GameTrialStatus = entries.find{it.rawValue == rawValue} ?: UNKNOWN__
  }
}
