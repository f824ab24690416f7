package com.netflix.games.player.access

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.ShowParentalGate
import com.netflix.cl.model.event.discrete.game.mobile.ShowParentalGateEnd
import com.netflix.cl.model.event.discrete.game.mobile.ShowParentalGateError
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.mobile.ParentalGateLocation
import com.netflix.games.cl.ClLogger
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.internal.ClockSource
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.auth.parentalgate.toClResult

/**
 * This class takes care of logging of parental gate show events / results and
 * keeps track of when the parental gate was shown so the duration can be included.
 */
internal class ParentalGateLogger(
    private val logger: ClLogger,
    private val metrics: ClockSource,
    private val sessionId: String,
    private val traceId: String?,
) {
    /**
     * Captured once at construction. logError and logResult report the current time minus this value
     * as the gate duration, so the logger should be created when the gate is shown.
     */
    private val startTime: Long = metrics.currentTimeMillis()

    /**
     * Constructing an instance emits ShowParentalGate, so each instance stands for one gate
     * display.
     */
    init {
        logger.logEvent(
            ShowParentalGate(
                ParentalGateLocation.apiInitiated,
                sessionId,
                traceId,
                NetflixPlatformProvider.getGameSdkType(),
                null,
            ),
        )
    }

    /**
     * The error is sent both as the ErrorCodes string and as the raw code in decimal text.
     */
    fun logError(errorCode: Int) {
        logger.logEvent(
            ShowParentalGateError(
                ParentalGateLocation.apiInitiated,
                null,
                1L,
                ErrorType.kids,
                sessionId,
                metrics.currentTimeMillis() - startTime,
                ErrorDetails(
                    ErrorCodes.getErrorString(errorCode),
                    errorCode.toString(),
                    true,
                    null,
                    null,
                ),
                traceId,
                NetflixPlatformProvider.getGameSdkType(),
                null,
            ),
        )
    }

    /**
     * The "OK" text is fixed; only the outcome from toClResult and the elapsed time vary between
     * calls.
     */
    fun logResult(result: ParentalGateResult) {
        logger.logEvent(
            ShowParentalGateEnd(
                ParentalGateLocation.apiInitiated,
                result.toClResult(),
                null,
                null,
                1L,
                StatusCode.OK.diff().toString(),
                sessionId,
                "OK",
                metrics.currentTimeMillis() - startTime,
                traceId,
                NetflixPlatformProvider.getGameSdkType(),
                null,
            ),
        )
    }
}
