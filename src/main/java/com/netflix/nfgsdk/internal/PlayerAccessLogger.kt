package com.netflix.nfgsdk.internal

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheck
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheckEnd
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheckError
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.TimeProvider
import com.netflix.games.player.access.PlayerAccessResult
import com.netflix.games.player.access.PlayerAccessStatus
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserSnapshot
import com.netflix.nfgsdk.internal.session.SessionInfo

internal abstract class PlayerAccessLogger(
    private val gameAppContext: GameAppContext,
    private val netflixPlatform: NetflixPlatform,
    protected val userAgent: UserAgent,
    private val clLogger: ClLogger,
    protected val snapshot: UserSnapshot,
    protected val sessionInfo: SessionInfo,
    protected val gameId: String,
) {

    /**
     * Durations in both result events are measured from construction, not from when checkAccess
     * starts.
     */
    private val startTime = TimeProvider.clock.now()

    /**
     * The start event is logged when the instance is constructed, before any subclass initializer
     * runs.
     */
    init {
        clLogger.log(
            PlayerAccessCheck(
                gameId,
                sessionInfo.sessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    /**
     * Nothing prevents repeated calls; each one logs its events again, with durations from the
     * same start time.
     */
    protected fun onAccessResult(playerAccessCheckResult: PlayerAccessResult) {
        // Failures log an error event before the end event, so a failed check produces two events
        // in that order.
        if (playerAccessCheckResult.outcome().isFailure()) {
            clLogger.log(
                PlayerAccessCheckError(
                    1L,
                    TimeProvider.clock.now() - startTime,
                    null,
                    ErrorType.auth,
                    gameId,
                    ErrorDetails(
                        playerAccessCheckResult.outcome().errorCode().name,
                        playerAccessCheckResult.outcome().errorCode().code().toString(),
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
        // The end event is logged for every result; its success flag comes only from status, while
        // error code fields are read whatever the outcome.
        clLogger.log(
            PlayerAccessCheckEnd(
                playerAccessCheckResult.status() == PlayerAccessStatus.PLAYER_ACCESS_OK,
                playerAccessCheckResult.reason(),
                playerAccessCheckResult.isEntitled(),
                1L,
                playerAccessCheckResult.outcome().errorCode().code().toString(),
                playerAccessCheckResult.outcome().errorCode().name,
                TimeProvider.clock.now() - startTime,
                gameId,
                sessionInfo.sessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    abstract suspend fun checkAccess(): PlayerAccessResult
}
