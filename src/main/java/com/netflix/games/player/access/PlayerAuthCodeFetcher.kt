/*
 * Reports one player auth-code request to ClLogger as a start event, then an end event and
 * possibly error events, all tagged with one random request id and the gameId. Constructing the
 * object logs the start event and fixes the start time. fetch then checks sign-in, asks
 * AuthorizationCodeFetcher for the code with this object as its error logger, and logs the end.
 * Every duration is measured from construction, so one instance times one request.
 */
package com.netflix.games.player.access

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.GetPlayerAuthCode
import com.netflix.cl.model.event.discrete.game.GetPlayerAuthCodeEnd
import com.netflix.cl.model.event.discrete.game.GetPlayerAuthCodeError
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.nfgsdk.internal.auth.AuthorizationCodeFetcher
import java.util.UUID

internal class PlayerAuthCodeFetcher(
    private val logger: ClLogger,
    private val gameId: String?,
    private val clock: Clock,
) : ErrorLogger {

    /**
     * Start point for every logged duration; for example, construction at 1000 ms and an end event
     * at 1250 ms log 250.
     */
    private val startTime = clock.currentTimeMillis()
    /**
     * Declared above init so it is already set when the start event uses it, because Kotlin runs
     * property initializers and init blocks in declaration order; the same id links the start,
     * error and end events.
     */
    private val requestId = UUID.randomUUID().toString()

    init {
        logger.logEvent(GetPlayerAuthCode(
            requestId,
            gameId,
            NetflixPlatformProvider.getGameSdkType(),
            null,
        ))
    }

    /**
     * AuthorizationCodeFetcher calls this back, and the failure is logged under the same request id as the
     * start event.
     */
    override fun logError(errorCode: Int, errorMessage: String?) {
        val duration = clock.currentTimeMillis() - startTime
        logger.logEvent(
            GetPlayerAuthCodeError(
                1L,
                duration,
                null,
                ErrorType.identity,
                requestId,
                ErrorDetails(ErrorCodes.getErrorString(errorCode),
                    errorCode.toString(),
                    false,
                    errorMessage,
                    null),
                gameId,
                NetflixPlatformProvider.getGameSdkType(),
                null,
            ))
    }

    suspend fun fetch(playerAccess: UserAgent): NetflixResult<String> {
        // A user who is not signed in gets error code -3 without any fetch, and the end event is
        // still logged.
        if (playerAccess.getUserState() != UserAgent.UserState.SignedIn) {
            val result = NetflixResult.withError<String>(-3)
            logResult(result)
            return result
        }

        // Passing this means failures the fetcher reports go through logError under this request
        // id.
        val result = AuthorizationCodeFetcher(playerAccess.graphQLRepository, this).fetchAuthorizationCode()
        // Only guest users keep the received auth code
        result.data?.let { code ->
            if (code.isNotEmpty() && UserType.isGuest(playerAccess.getUserType())) {
                // An empty code is never stored, even for a guest.
                playerAccess.storeGuestAuthCode(code)
            }
        }

        logResult(result)
        return result
    }

    /**
     * The error code and error string fields are null when result.error is null, which is how a
     * success is logged.
     */
    fun logResult(result: NetflixResult<String>) {
        val duration = clock.currentTimeMillis() - startTime
        logger.logEvent(GetPlayerAuthCodeEnd(
            null,
            false,
            1L,
            result.error?.code?.toString(),
            result.error?.let { ErrorCodes.getErrorString(it.code) },
            duration,
            requestId,
            gameId,
            NetflixPlatformProvider.getGameSdkType(),
            null,
        ))
    }
}
