package com.netflix.games.player.access

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage

/**
 * logReason is also read by the access check's end event. Every field after status defaults to
 * null or false.
 */
data class CheckAccessResult(
    val state: AccessState,
    val status: Status,
    val logReason: String? = null,
    val profileGateReason: ProfileGateReason? = null,
    val isCached: Boolean = false,
    val traceId: String? = null,
    val moderationMessage: ModerationMessage? = null,
) {

    /**
     * logReason is wrapped in quotes in the output, unlike the other fields.
     */
    override fun toString(): String =
        "CheckAccessResult state=$state, status=$status, logReason=\"$logReason\", " +
            "profileGateReason=$profileGateReason, isCached=$isCached, traceId=$traceId, " +
            "moderationMessage=$moderationMessage"

    companion object {
        /**
         * A not-ready result carries the UNKNOWN status and leaves every
         * optional field at its default.
         */
        fun notReady() = CheckAccessResult(AccessState.NOT_READY, StatusConstants.UNKNOWN)
    }
}
