package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class Volley(
  public val value: String,
) {
  SAME_ACCOUNT("SAME_ACCOUNT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * UNKNOWN__ is left out of the schema values list. It is the fallback that safeValueOf returns.
     */
    public val type: EnumType = EnumType(
      name = "NGPSocial_EvidenceType",
      values = listOf("SAME_ACCOUNT")
    )

    // Values not known to this client map to UNKNOWN__.
    public fun safeValueOf(`value`: String): Volley = entries.find { it.value == value } ?: UNKNOWN__
  }
}
