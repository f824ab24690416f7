/*
 * Turns share-modal activity into client-logging events sent through a ClLogger, which is
 * ClLoggerImpl by default. logShareModalStart records the config's message and url under a request
 * id. logShareResult records the outcome under the id passed as shareId, so a start and its end
 * can be paired. Both events carry the play session id and SDK type read from
 * NetflixPlatformProvider when the event is logged.
 */
package com.netflix.games.sharing

import com.netflix.cl.model.event.discrete.game.mobile.ShowShareModalEnd
import com.netflix.cl.model.event.discrete.game.mobile.ShowShareModalStart
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.sharing.ShareResult

class ShareEventLogger(private val logger: ClLogger = ClLoggerImpl()) : ShareLogger {
    override fun logShareResult(
        result: ShareResult?,
        message: String?,
        duration: Long,
        shareId: String
    ) {
        // Only Shared and Copied name a target; Cancelled, a null result or any other type leave
        // it empty.
        val target: String = when {
            result is ShareResult.Shared -> result.targetPackageName
            result is ShareResult.Copied -> "CopyToPasteboard"
            else -> ""
        }
        // The numeric code is 1 for every outcome, so only the string code and the message below
        // tell outcomes apart.
        val errorCode = 1L
        // Shared or Copied give StatusCode.OK's value as text, Cancelled gives CANCEL_CODEV2, and
        // anything else, null included, gives FAIL_CODEV2.
        val errorCodeString = if (result is ShareResult.Shared || result is ShareResult.Copied) StatusCode.OK.getValue().toString() else if (result is ShareResult.Cancelled) CANCEL_CODEV2 else FAIL_CODEV2
        // Only failures keep the caller's message; Cancelled drops it.
        val errorMessage = if (result is ShareResult.Shared || result is ShareResult.Copied) "OK" else if (result is ShareResult.Cancelled) "CANCELLED" else message


        val event = ShowShareModalEnd(
            target,
            null,
            null,
            errorCode,
            errorCodeString,
            shareId,
            errorMessage,
            duration,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null,
        )
        logger.logEvent(event)
    }

    override fun logShareModalStart(
        config: ShareModalConfig,
        requestId: String
    ) {
        val event = ShowShareModalStart(
            config.message,
            config.url,
            requestId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null,
        )
        logger.logEvent(event)
    }


    companion object {
        private const val CANCEL_CODEV2 = "SHARE_MODAL_PRESENTATION_CANCELLED"
        private const val FAIL_CODEV2 = "SHARE_MODAL_PRESENTATION_FAILED"
    }
}
