/*
 * Creates the PlayerAccessLogger that runs one access check, from the app context, platform, user
 * agent, logger, SDK config, game session, a check id and the access repository. As a fun
 * interface it can be given as a lambda.
 */
package com.netflix.nfgsdk.internal

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.access.GameAccessRepository
import com.netflix.nfgsdk.internal.session.GameSession

/**
 * Builds the checker that runs one player access check ([PlayerAccessLogger.checkAccess]).
 */
fun interface AccessCheckerFactory {
    /**
     * The check id is for the implementation to use as it sees fit; DefaultAccessCheckerFactory
     * only logs it.
     */
    fun create(
        appContext: GameAppContext,
        platform: NetflixPlatform,
        userAgent: UserAgent,
        logger: ClLogger,
        settingsSnapshot: SdkConfigAgent,
        gameSession: GameSession,
        checkId: String,
        repository: GameAccessRepository,
    ): PlayerAccessLogger
}
