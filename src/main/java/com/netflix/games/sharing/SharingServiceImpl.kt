/*
 * Opens the SDK share modal for a config once the user agent is ready. Through ShareLogger it logs
 * a start event for every request, and an end event here only when the modal can't be shown.
 */
package com.netflix.games.sharing

import com.netflix.games.errors.ErrorCodes
import com.netflix.games.internal.Clock
import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger
import com.netflix.games.sharing.impl.SharingService
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.awaitAgentReady
import com.netflix.mediaclient.service.user.UserAgent
import java.util.UUID

internal class SharingServiceImpl(
    private val userAgent: UserAgent,
    override val logger: Logger,
    private val shareLogger: ShareLogger = ShareEventLogger(),
    private val sharingTag: String = "SharingServiceImpl"
    ) : SharingService, Loggable {

    override suspend fun showShareModal(config: ShareModalConfig) {
        val status: Status = awaitAgentReady(userAgent as Agent)
        // A fresh UUID per call links the start event to the result event; the start is logged
        // before any check.
        val requestId = UUID.randomUUID().toString()
        val startTime = Clock.currentTimeMillis()
        shareLogger.logShareModalStart(config, requestId)
        // Null means the modal went to the SDK UI, which receives startTime and requestId; this
        // method then logs no result.
        var error: String? = when {
            // agent is ready but there is no current profile
            (status.isSuccess() && userAgent.getCurrentProfileGuid() == null) -> ErrorCodes.getErrorString(-3)
            status.isSuccess() -> {
                userAgent.clientContext.getSdkUi().showShareModal(config, startTime, requestId)
                null
            }

            else -> status.getStatusCode().name
        }
        error?.let {
            // With a null result, ShareEventLogger logs this as a failure carrying this message.
            shareLogger.logShareResult(null, it, Clock.currentTimeMillis() - startTime, requestId)
        }
    }

    override val tag: String
        get() = sharingTag

    companion object
}
