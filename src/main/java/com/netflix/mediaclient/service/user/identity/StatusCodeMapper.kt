/*
 * Turns server results into NetflixStatus values, each call building a new status, so a set
 * message affects only the returned object. accessStatus and limitStatus match action strings
 * exactly and case-sensitively, send unknown strings to a catch-all code, and copy non-null extra
 * info into the message. switchProfileStatus does the same for the failure reason enum, and
 * renewSsoTokenStatus maps the renewal result with no message. @JvmStatic lets Java callers reach
 * each method as a static call on the object.
 */
package com.netflix.mediaclient.service.user.identity

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProfileSwitchFailureReason
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProfileSwitchFailureReason.*

object StatusCodeMapper {
    // Example: ("PROFILE_BANNED", "x") gives NGP_ACCESS_PROFILE_BANNED with message x, while
    // "profile_banned" falls to NGP_ACCESS_DENIED_UNKNOWN_ACTION because matching is exact.
    @JvmStatic
    fun accessStatus(action: String, additionalLoggingInfo: String?): NetflixStatus {
        val status = when (action) {
            "NEEDS_SIGNUP" -> NetflixStatus(StatusCode.NGP_ACCESS_NEEDS_SIGNUP)
            "LOGOUT_SUGGESTED" -> NetflixStatus(StatusCode.NGP_ACCESS_LOGOUT_SUGGESTED)
            "PROFILE_BANNED" -> NetflixStatus(StatusCode.NGP_ACCESS_PROFILE_BANNED)
            "PROFILE_WARNED" -> NetflixStatus(StatusCode.NGP_ACCESS_PROFILE_WARNED)
            "APP_UPDATE_REQUIRED" -> NetflixStatus(StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED)
            "GAME_SUNSET" -> NetflixStatus(StatusCode.NGP_ACCESS_GAME_SUNSET)
            "FORCE_LOGOUT" -> NetflixStatus(StatusCode.NGP_ACCESS_FORCE_LOGOUT)
            "PROFILE_SUSPENDED" -> NetflixStatus(StatusCode.NGP_ACCESS_PROFILE_SUSPENDED)
            "PROFILE_RESELECTION_REQUIRED" -> NetflixStatus(StatusCode.NGP_ACCESS_PROFILE_RESELECTION_REQUIRED)
            else -> NetflixStatus(StatusCode.NGP_ACCESS_DENIED_UNKNOWN_ACTION)
        }
        // The extra info becomes the status message, and only when it is given.
        if (additionalLoggingInfo != null) {
            status.setMessage(additionalLoggingInfo)
        }
        return status
    }

    // Unlike accessStatus, action may be null here; null matches no branch and yields
    // NGP_LIMIT_ERROR_UNKNOWN_ACTION.
    @JvmStatic
    fun limitStatus(action: String?, additionalLoggingInfo: String?): NetflixStatus {
        val status = when (action) {
            "NO_SLOTS_AVAILABLE" -> NetflixStatus(StatusCode.NGP_LIMIT_NO_SLOTS_AVAILABLE)
            "TOKENS_EXCEEDED" -> NetflixStatus(StatusCode.NGP_LIMIT_TOKENS_EXCEEDED)
            "ONLINE_SLOTS_EXCEEDED" -> NetflixStatus(StatusCode.NGP_LIMIT_ONLINE_SLOTS_EXCEEDED)
            else -> NetflixStatus(StatusCode.NGP_LIMIT_ERROR_UNKNOWN_ACTION)
        }
        if (additionalLoggingInfo != null) {
            status.setMessage(additionalLoggingInfo)
        }
        return status
    }

    @JvmStatic
    fun switchProfileStatus(errorCode: NGPProfileSwitchFailureReason, message: String?): NetflixStatus {
        // This when has no else, so it must list every failure reason constant. Adding a
        // constant stops compilation until it is mapped here. UNKNOWN__ covers server values the
        // generated enum does not know.
        val status = when (errorCode) {
            PASSPORT_NOT_AVAILABLE -> NetflixStatus(StatusCode.PASSPORT_NOT_AVAILABLE)
            PASSPORT_INVALID -> NetflixStatus(StatusCode.PASSPORT_INVALID)
            PROFILE_ACCESS_PIN_NOT_SUPPLIED -> NetflixStatus(StatusCode.PROFILE_ACCESS_PIN_NOT_SUPPLIED)
            PROFILE_ACCESS_PIN_INCORRECT -> NetflixStatus(StatusCode.PROFILE_ACCESS_PIN_INCORRECT)
            UNEXPECTED_INTERNAL_FAILURE -> NetflixStatus(StatusCode.UNEXPECTED_INTERNAL_FAILURE)
            FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER -> NetflixStatus(StatusCode.FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER)
            CUSTOMER_LOOKUP_FAILURE -> NetflixStatus(StatusCode.CUSTOMER_LOOKUP_FAILURE)
            CUSTOMER_NOT_FOUND -> NetflixStatus(StatusCode.CUSTOMER_NOT_FOUND)
            GAMER_ID_CREATION_FAILURE -> NetflixStatus(StatusCode.GAMER_PROFILE_ID_CREATION_FAILURE)
            GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD -> NetflixStatus(StatusCode.GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD)
            // Some reasons map to codes with other names, such as AUTHORIZATION_FAILURE to
            // NGP_PROFILE_SWITCH_AUTHENTICATION_ERROR, so look up a reason by its constant rather
            // than by a matching name.
            AUTHORIZATION_FAILURE -> NetflixStatus(StatusCode.NGP_PROFILE_SWITCH_AUTHENTICATION_ERROR)
            // This reason, UNKNOWN__ and PROFILE_ACCCESS_PIN_INCORRECT all share
            // MSL_SWITCH_PROFILE_FAILED, so callers cannot tell the three apart by code.
            FAILED_TO_CREATE_GAMER_ACCESS_TOKEN -> NetflixStatus(StatusCode.MSL_SWITCH_PROFILE_FAILED)
            UNKNOWN__ -> NetflixStatus(StatusCode.MSL_SWITCH_PROFILE_FAILED)
            // PROFILE_ACCCESS_PIN_INCORRECT is a separate constant from
            // PROFILE_ACCESS_PIN_INCORRECT above; only the latter gets the PIN-specific code.
            PROFILE_ACCCESS_PIN_INCORRECT -> NetflixStatus(StatusCode.MSL_SWITCH_PROFILE_FAILED)
            PROFILE_NOT_MATURE_ENOUGH -> NetflixStatus(StatusCode.SWITCH_PROFILE_NOT_MATURE_ENOUGH)
            PROFILE_DELETED -> NetflixStatus(StatusCode.SWITCH_PROFILE_DELETED)
        }
        // Only the message is kept. A null message leaves the status without a message.
        val logInfo = message
        if (logInfo != null) {
            status.setMessage(logInfo)
        }
        return status
    }

    // Matches two results exactly; any other string, including a different letter case, gives
    // RENEW_SSO_TOKEN_FAILURE. TOKEN_ACTIVE also comes back as a status, with its own code.
    @JvmStatic
    fun renewSsoTokenStatus(renewSsoTokenResult: String): NetflixStatus {
        return when (renewSsoTokenResult) {
            "TOKEN_INVALID" -> NetflixStatus(StatusCode.RENEW_SSO_TOKEN_INVALID)
            "TOKEN_ACTIVE" -> NetflixStatus(StatusCode.RENEW_SSO_TOKEN_ACTIVE)
            else -> NetflixStatus(StatusCode.RENEW_SSO_TOKEN_FAILURE)
        }
    }
}
