package com.netflix.mediaclient.service.user.identity

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CodedStatus
import com.netflix.nfgsdk.internal.graphql.data.SwitchProfileError
import com.netflix.nfgsdk.internal.graphql.data.type.SwitchProfileErrorCode
import com.netflix.nfgsdk.internal.graphql.data.type.SwitchProfileErrorCode.*

object StatusCodeMapper {
    @JvmStatic
    fun accessStatus(action: String, additionalLoggingInfo: String?): CodedStatus {
        // Matching is exact and case-sensitive. Any action not listed maps to
        // NGP_ACCESS_DENIED_UNKNOWN_ACTION rather than failing.
        val status = when (action) {
            "NEEDS_SIGNUP" -> CodedStatus(StatusCode.NGP_ACCESS_NEEDS_SIGNUP)
            "LOGOUT_SUGGESTED" -> CodedStatus(StatusCode.NGP_ACCESS_LOGOUT_SUGGESTED)
            "PROFILE_BANNED" -> CodedStatus(StatusCode.NGP_ACCESS_PROFILE_BANNED)
            "PROFILE_WARNED" -> CodedStatus(StatusCode.NGP_ACCESS_PROFILE_WARNED)
            "APP_UPDATE_REQUIRED" -> CodedStatus(StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED)
            "GAME_SUNSET" -> CodedStatus(StatusCode.NGP_ACCESS_GAME_SUNSET)
            "FORCE_LOGOUT" -> CodedStatus(StatusCode.NGP_ACCESS_FORCE_LOGOUT)
            "PROFILE_SUSPENDED" -> CodedStatus(StatusCode.NGP_ACCESS_PROFILE_SUSPENDED)
            "PROFILE_RESELECTION_REQUIRED" -> CodedStatus(StatusCode.NGP_ACCESS_PROFILE_RESELECTION_REQUIRED)
            else -> CodedStatus(StatusCode.NGP_ACCESS_DENIED_UNKNOWN_ACTION)
        }
        // statusParam is set and hasParam raised only together, and only when extra info is given.
        if (additionalLoggingInfo != null) {
            status.statusParam = additionalLoggingInfo
            status.hasParam = true
        }
        return status
    }

    @JvmStatic
    fun limitStatus(action: String?, additionalLoggingInfo: String?): CodedStatus {
        // A null action falls through to the else branch like any unlisted value and yields
        // NGP_LIMIT_ERROR_UNKNOWN_ACTION.
        val status = when (action) {
            "NO_SLOTS_AVAILABLE" -> CodedStatus(StatusCode.NGP_LIMIT_NO_SLOTS_AVAILABLE)
            "TOKENS_EXCEEDED" -> CodedStatus(StatusCode.NGP_LIMIT_TOKENS_EXCEEDED)
            "ONLINE_SLOTS_EXCEEDED" -> CodedStatus(StatusCode.NGP_LIMIT_ONLINE_SLOTS_EXCEEDED)
            else -> CodedStatus(StatusCode.NGP_LIMIT_ERROR_UNKNOWN_ACTION)
        }
        if (additionalLoggingInfo != null) {
            status.statusParam = additionalLoggingInfo
            status.hasParam = true
        }
        return status
    }

    @JvmStatic
    fun switchProfileStatus(errorCode: SwitchProfileErrorCode, details: SwitchProfileError.Details?): CodedStatus {
        // This when has no else, so it must list every SwitchProfileErrorCode constant. Adding a
        // constant stops compilation until it is mapped here. UNKNOWN__ covers server values the
        // generated enum does not know.
        val status = when (errorCode) {
            PASSPORT_NOT_AVAILABLE -> CodedStatus(StatusCode.PASSPORT_NOT_AVAILABLE)
            PASSPORT_INVALID -> CodedStatus(StatusCode.PASSPORT_INVALID)
            PROFILE_ACCESS_PIN_NOT_SUPPLIED -> CodedStatus(StatusCode.PROFILE_ACCESS_PIN_NOT_SUPPLIED)
            PROFILE_ACCESS_PIN_INCORRECT -> CodedStatus(StatusCode.PROFILE_ACCESS_PIN_INCORRECT)
            UNEXPECTED_INTERNAL_FAILURE -> CodedStatus(StatusCode.UNEXPECTED_INTERNAL_FAILURE)
            FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER -> CodedStatus(StatusCode.FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER)
            CUSTOMER_LOOKUP_FAILURE -> CodedStatus(StatusCode.CUSTOMER_LOOKUP_FAILURE)
            CUSTOMER_NOT_FOUND -> CodedStatus(StatusCode.CUSTOMER_NOT_FOUND)
            GAMER_ID_CREATION_FAILURE -> CodedStatus(StatusCode.GAMER_PROFILE_ID_CREATION_FAILURE)
            GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD -> CodedStatus(StatusCode.GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD)
            AUTHORIZATION_FAILURE -> CodedStatus(StatusCode.NGP_PROFILE_SWITCH_AUTHENTICATION_ERROR)
            // Several codes share MSL_SWITCH_PROFILE_FAILED, so callers cannot tell them apart by
            // status code. Only the optional message may differ.
            FAILED_TO_CREATE_GAMER_ACCESS_TOKEN -> CodedStatus(StatusCode.MSL_SWITCH_PROFILE_FAILED)
            UNKNOWN__ -> CodedStatus(StatusCode.MSL_SWITCH_PROFILE_FAILED)
            PROFILE_ACCCESS_PIN_INCORRECT -> CodedStatus(StatusCode.MSL_SWITCH_PROFILE_FAILED)
            PROFILE_NOT_MATURE_ENOUGH -> CodedStatus(StatusCode.SWITCH_PROFILE_NOT_MATURE_ENOUGH)
            PROFILE_DELETED -> CodedStatus(StatusCode.SWITCH_PROFILE_DELETED)
        }
        // Only the details message is kept. A null details or a null message leaves the status
        // without a parameter.
        val logInfo = details?.message
        if (logInfo != null) {
            status.statusParam = logInfo
            status.hasParam = true
        }
        return status
    }

    @JvmStatic
    fun renewSsoTokenStatus(renewSsoTokenResult: String): CodedStatus {
        // Only the exact TOKEN_INVALID and TOKEN_ACTIVE strings are recognised. Any other result
        // counts as RENEW_SSO_TOKEN_FAILURE, and no parameter is attached.
        return when (renewSsoTokenResult) {
            "TOKEN_INVALID" -> CodedStatus(StatusCode.RENEW_SSO_TOKEN_INVALID)
            "TOKEN_ACTIVE" -> CodedStatus(StatusCode.RENEW_SSO_TOKEN_ACTIVE)
            else -> CodedStatus(StatusCode.RENEW_SSO_TOKEN_FAILURE)
        }
    }
}
