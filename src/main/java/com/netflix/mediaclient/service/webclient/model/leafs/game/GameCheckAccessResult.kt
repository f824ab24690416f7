package com.netflix.mediaclient.service.webclient.model.leafs.game

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAccessDeniedErrorAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLimitsExceededErrorType

/**
 * The backend's answer to the player access check. [Success] is any answer the backend gave: access
 * granted (OK status) or denied (the status of the denial's action), with the profile's moderation
 * enforcement or the exceeded play limit when there is one. [Failure] is no usable answer.
 */
sealed class GameCheckAccessResult {
    data class Success(
        val status: Status,
        val moderation: Moderation? = null,
        val error: ErrorData? = null,
    ) : GameCheckAccessResult()

    data class Failure(val failureStatus: Status) : GameCheckAccessResult()

    /** The profile's active enforcement: its kind (the denial's action), its id and the message to show. */
    data class Moderation(
        val enforcementType: NGPAccessDeniedErrorAction,
        val enforcementReason: String?,
        val moderationMessage: ModerationMessage?,
    )

    /** An exceeded play limit: which one, and the backend's localized text. */
    data class ErrorData(
        val errorCode: NGPLimitsExceededErrorType?,
        val errorSubCode: String?,
    )
}
