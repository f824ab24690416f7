package com.netflix.mediaclient.service.user.validation

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAccessDeniedErrorAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLimitsExceededErrorType

/**
 * Turns the access check's moderation enforcement and play-limit errors into the SDK's statuses.
 */
object ErrorValidator {
    /**
     * Ban, suspension or warning of the profile; any other kind is an unknown denial. The
     * enforcement's id goes in as the status message.
     */
    fun moderationStatus(enforcementType: NGPAccessDeniedErrorAction, enforcementReason: String?): Status =
        NetflixStatus(
            when (enforcementType) {
                NGPAccessDeniedErrorAction.PROFILE_BANNED -> StatusCode.NGP_ACCESS_PROFILE_BANNED
                NGPAccessDeniedErrorAction.PROFILE_SUSPENDED -> StatusCode.NGP_ACCESS_PROFILE_SUSPENDED
                NGPAccessDeniedErrorAction.PROFILE_WARNED -> StatusCode.NGP_ACCESS_PROFILE_WARNED
                else -> StatusCode.NGP_ACCESS_DENIED_UNKNOWN_ACTION
            },
        ).also { it.setMessage(enforcementReason) }

    /**
     * The exceeded play limit; an unknown one is an unknown limit error. The backend's text goes in
     * as the status message.
     */
    fun errorStatus(errorCode: NGPLimitsExceededErrorType?, errorSubCode: String?): Status =
        NetflixStatus(
            when (errorCode) {
                NGPLimitsExceededErrorType.NO_SLOTS_AVAILABLE -> StatusCode.NGP_LIMIT_NO_SLOTS_AVAILABLE
                NGPLimitsExceededErrorType.ONLINE_SLOTS_EXCEEDED -> StatusCode.NGP_LIMIT_ONLINE_SLOTS_EXCEEDED
                NGPLimitsExceededErrorType.TOKENS_EXCEEDED -> StatusCode.NGP_LIMIT_TOKENS_EXCEEDED
                else -> StatusCode.NGP_LIMIT_ERROR_UNKNOWN_ACTION
            },
        ).also { it.setMessage(errorSubCode) }
}
