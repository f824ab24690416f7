package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPProfileSwitchFailureReason(
  val rawValue: String,
) {
  PASSPORT_NOT_AVAILABLE("PASSPORT_NOT_AVAILABLE"),
  PASSPORT_INVALID("PASSPORT_INVALID"),
  PROFILE_ACCESS_PIN_NOT_SUPPLIED("PROFILE_ACCESS_PIN_NOT_SUPPLIED"),
  /**
   * PROFILE_ACCCESS_PIN_INCORRECT and PROFILE_ACCESS_PIN_INCORRECT are separate raw values;
   * matching is exact, so each one needs its own entry.
   */
  PROFILE_ACCCESS_PIN_INCORRECT("PROFILE_ACCCESS_PIN_INCORRECT"),
  PROFILE_ACCESS_PIN_INCORRECT("PROFILE_ACCESS_PIN_INCORRECT"),
  UNEXPECTED_INTERNAL_FAILURE("UNEXPECTED_INTERNAL_FAILURE"),
  FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER("FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER"),
  CUSTOMER_LOOKUP_FAILURE("CUSTOMER_LOOKUP_FAILURE"),
  CUSTOMER_NOT_FOUND("CUSTOMER_NOT_FOUND"),
  GAMER_ID_CREATION_FAILURE("GAMER_ID_CREATION_FAILURE"),
  AUTHORIZATION_FAILURE("AUTHORIZATION_FAILURE"),
  GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD("GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD"),
  FAILED_TO_CREATE_GAMER_ACCESS_TOKEN("FAILED_TO_CREATE_GAMER_ACCESS_TOKEN"),
  PROFILE_NOT_MATURE_ENOUGH("PROFILE_NOT_MATURE_ENOUGH"),
  PROFILE_DELETED("PROFILE_DELETED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists every entry except UNKNOWN__, in declaration order; a new entry belongs both here and
     * in the enum.
     */
    val type: EnumType = EnumType(
          "NGPProfileSwitchFailureReason",
          listOf("PASSPORT_NOT_AVAILABLE", "PASSPORT_INVALID",
                "PROFILE_ACCESS_PIN_NOT_SUPPLIED", "PROFILE_ACCCESS_PIN_INCORRECT",
                "PROFILE_ACCESS_PIN_INCORRECT", "UNEXPECTED_INTERNAL_FAILURE",
                "FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER",
                "CUSTOMER_LOOKUP_FAILURE", "CUSTOMER_NOT_FOUND", "GAMER_ID_CREATION_FAILURE",
                "AUTHORIZATION_FAILURE", "GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD",
                "FAILED_TO_CREATE_GAMER_ACCESS_TOKEN", "PROFILE_NOT_MATURE_ENOUGH",
                "PROFILE_DELETED")
        )

    // Unmatched raw values map to UNKNOWN__
    fun fromRawValue(rawValue: String): NGPProfileSwitchFailureReason = entries.find {
        // Comparison is exact and case-sensitive, so a lowercase or padded value yields UNKNOWN__.
        it.rawValue == rawValue
      } ?: UNKNOWN__
  }
}
