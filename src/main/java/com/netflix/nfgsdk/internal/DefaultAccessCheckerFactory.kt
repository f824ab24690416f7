/*
 * Builds a new OnlineCheckAccessWorkflow on each create call, passing the inputs through, plus the
 * platform's identifier and a fresh OfflineAccess over the application context. checkId goes only
 * into a debug log line and is not handed to the workflow.
 */
package com.netflix.nfgsdk.internal

import com.netflix.games.cl.ClLogger
import com.netflix.games.connectivity.OfflineAccess
import com.netflix.games.player.access.OnlineCheckAccessWorkflow
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.access.GameAccessRepository
import com.netflix.nfgsdk.internal.session.GameSession

/**
 * The SDK's access check: online against the backend when connected, else from the local state
 * ([OnlineCheckAccessWorkflow]), for the game the platform runs.
 */
class DefaultAccessCheckerFactory : AccessCheckerFactory {
    override fun create(
        appContext: GameAppContext,
        platform: NetflixPlatform,
        userAgent: UserAgent,
        logger: ClLogger,
        settingsSnapshot: SdkConfigAgent,
        gameSession: GameSession,
        checkId: String,
        repository: GameAccessRepository,
    ): PlayerAccessLogger {
        Log.d("nf_AccessCheckerFactory", "creating access check $checkId")
        // The argument order follows the workflow's constructor: the repository comes before the
        // platform identifier. OfflineAccess is built per call from appContext.appContext, so no
        // two checks share one.
        return OnlineCheckAccessWorkflow(
            appContext,
            platform,
            userAgent,
            logger,
            settingsSnapshot,
            gameSession,
            repository,
            platform.identifier(),
            OfflineAccess(appContext.appContext),
        )
    }
}
