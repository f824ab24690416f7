/*
 * Turns error reports into ErrorOccurred events sent through the given ClLogger, each stamped with
 * the current game play session id and SDK type. The report methods build ErrorDetails from a raw
 * code or a Status, and all of them funnel into logError.
 */
package com.netflix.games.cl

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider

class ErrorReporter(private val logger: ClLogger) {
    fun logError(type: ErrorType, errorDetails: ErrorDetails) {
        logger.logEvent(ErrorOccurred(
            null,
            type,
            null,
            errorDetails,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null))
    }

    fun reportError(type: ErrorType, userErrorDetail: String, code: String) {
        // The code fills both of the first two ErrorDetails fields, and a report made this way is
        // always flagged recoverable.
        logError(type, ErrorDetails(code, code, true, null, arrayOf(userErrorDetail)))
    }

    fun reportStatus(type: ErrorType, status: Status) {
        reportStatusWithDetail(type, status.getMessage() ?: "", status, true)
    }

    fun reportStatusWithDetail(type: ErrorType, userErrorDetail: String, status: Status, recoverable: Boolean) {
        logError(type,
                ErrorDetails(status.getStatusCode().name, status.getStatusCode().getValue().toString(), recoverable, null, arrayOf(userErrorDetail)))
    }
}
