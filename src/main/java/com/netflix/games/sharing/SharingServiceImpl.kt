package com.netflix.games.sharing

import com.netflix.games.base.GamesBase
import com.netflix.games.base.GamesMetrics
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.internal.InternalMetrics
import com.netflix.games.sharing.impl.SharingService
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.awaitAgentStatus
import com.netflix.mediaclient.service.user.UserAgent
import java.util.UUID

internal class SharingServiceImpl(
    private val userAgent: UserAgent,
    private val gamesMetrics: GamesMetrics,
    private val shareLogger: ShareLogger = ShareEventLogger(),
    private val sharingTag: String = "SharingServiceImpl"
    ) : SharingService, GamesBase {

    override suspend fun showShareModal(config: ShareModalConfig) {
        // This suspends until the agent reports a status. The cast throws if userAgent is not an
        // Agent.
        val status: Status = awaitAgentStatus(userAgent as Agent)
        val requestId = UUID.randomUUID().toString()
        // Start time and requestId are taken before the start event, so a later end event reuses
        // both.
        val startTime = InternalMetrics.Clock.now()
        shareLogger.logShareModalStart(config, requestId)
        var error: String? = when {
            // agent is ready but there is no current profile
            (status.isSuccess() && userAgent.currentProfileGuid == null) -> ErrorCodes.getErrorString(-3)
            status.isSuccess() -> {
                // The handler is given startTime and requestId. This method logs no end event on
                // this path.
                userAgent.clientContext.shareModalHandler().showShareModal(config, startTime, requestId)
                null
            }

            else -> status.getStatusCode().name
        }
        // Only the error paths log an end event here. They pass a null result, so they are logged
        // as failed.
        error?.let {
            shareLogger.logShareResult(null, it, InternalMetrics.Clock.now() - startTime, requestId)
        }
    }

    override val metrics: GamesMetrics
        get() = gamesMetrics
    override val tag: String
        get() = sharingTag

    companion object
}
