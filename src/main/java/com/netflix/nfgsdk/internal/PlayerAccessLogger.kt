/*
 * Base class for a player access check that reports its progress to the client logger. Building an
 * instance logs a start event and records the start time. A subclass implements checkAccess and
 * passes its outcome to onAccessResult, which logs an error event on failure and an end event for
 * every result, both carrying the time elapsed since construction.
 */
package com.netflix.nfgsdk.internal

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheck
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheckEnd
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheckError
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.Clock
import com.netflix.games.player.access.AccessState
import com.netflix.games.player.access.CheckAccessResult
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.session.GameSession

abstract class PlayerAccessLogger(
    private val gameAppContext: GameAppContext,
    private val netflixPlatform: NetflixPlatform,
    protected val userAgent: UserAgent,
    private val clLogger: ClLogger,
    protected val snapshot: SdkConfigAgent,
    protected val sessionInfo: GameSession,
    protected val gameId: String,
) {

    /**
     * Initializers and init blocks run in declaration order, so the start time is read just before
     * the start event is logged; any delay before checkAccess runs counts toward the reported
     * duration.
     */
    private val startTime = Clock.currentTimeMillis()

    init {
        clLogger.logEvent(
            PlayerAccessCheck(
                gameId,
                sessionInfo.sessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    protected fun onAccessResult(playerAccessCheckResult: CheckAccessResult) {
        // Example: a check built at 1000 ms that fails at 1250 ms logs an error event with 250 and
        // then an end event with about 250, since each reads the clock separately.
        if (playerAccessCheckResult.status.isFailed) {
            clLogger.logEvent(
                PlayerAccessCheckError(
                    1L,
                    Clock.currentTimeMillis() - startTime,
                    null,
                    ErrorType.auth,
                    gameId,
                    ErrorDetails(
                        playerAccessCheckResult.status.statusCode.name,
                        playerAccessCheckResult.status.statusCode.code().toString(),
                        false,
                        null,
                        null
                    ),
                    sessionInfo.sessionId(),
                    NetflixPlatformProvider.getGameSdkType(),
                    null
                )
            )
        }
        // Access is reported as granted only when state is PLAYER_ACCESS_OK, which is recorded
        // apart from whether the status succeeded.
        clLogger.logEvent(
            PlayerAccessCheckEnd(
                playerAccessCheckResult.state == AccessState.PLAYER_ACCESS_OK,
                playerAccessCheckResult.logReason,
                playerAccessCheckResult.status.isSucceeded,
                1L,
                playerAccessCheckResult.status.statusCode.code().toString(),
                playerAccessCheckResult.status.statusCode.name,
                Clock.currentTimeMillis() - startTime,
                gameId,
                sessionInfo.sessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    /**
     * The base class never calls onAccessResult itself, so nothing is logged past the start event
     * unless subclass code reports the result.
     */
    abstract suspend fun checkAccess(): CheckAccessResult
}
