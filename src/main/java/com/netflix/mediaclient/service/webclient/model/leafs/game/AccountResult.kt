/*
 * Models the outcome of an account request as a sealed hierarchy, so a when over it can cover
 * every case. Success carries a status, a trace id, optional tokens with an epoch-second expiry,
 * and optional limit or access-denied details.
 */
package com.netflix.mediaclient.service.webclient.model.leafs.game

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage

sealed class AccountResult {
    data class Success(
        val status: Status,
        val traceId: String?,
        val renewedAccessToken: String? = null,
        val ngpToken: String? = null,
        val limitError: LimitError? = null,
        val deniedError: AccessDeniedError? = null,
        val ngpTokenExpiryEpochSeconds: Double? = null,
    ) : AccountResult() {
        data class LimitError(
            val reason: String?,
            val localizedMessage: String?,
        )

        data class AccessDeniedError(
            val action: String,
            val localizedMessage: String?,
            val moderationMessage: ModerationMessage?,
        )
    }

    /**
     * The trace id defaults to null here, whereas Success requires callers to pass one, even if
     * null.
     */
    data class Failure(
        val status: Status,
        val traceId: String? = null,
    ) : AccountResult()
}
