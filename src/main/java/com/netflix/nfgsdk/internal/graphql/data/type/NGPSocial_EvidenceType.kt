package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class NGPSocial_EvidenceType(
  public val value: String,
) {
  SAME_ACCOUNT("SAME_ACCOUNT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * UNKNOWN__ is left out of the schema values list. It is the fallback that fromValue returns.
     */
    public val type: EnumType = EnumType(
      name = "NGPSocial_EvidenceType",
      values = listOf("SAME_ACCOUNT")
    )

    // Values not known to this client map to UNKNOWN__.
    public fun fromValue(`value`: String): NGPSocial_EvidenceType = entries.find { it.value == value } ?: UNKNOWN__
  }
}
