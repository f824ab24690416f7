/*
 * Turns the create-link and fetch-context flows into start and end analytics events sent through a
 * ClLogger. Each event is tagged with the game play session id and the SDK type, read from
 * NetflixPlatformProvider at the moment of logging. Start calls record the inputs, and end calls
 * reduce a NetflixResult to a result string, a status text and the elapsed time passed in. A start
 * call and its end call take the same requestId parameter, so both events for one request can
 * carry one id.
 */
package com.netflix.games.messaging.deeplinks

import com.netflix.cl.Logger
import com.netflix.cl.model.context.DeepLinkInput
import com.netflix.cl.model.event.discrete.game.mobile.CreateDeepLinkEnd
import com.netflix.cl.model.event.discrete.game.mobile.CreateDeepLinkStart
import com.netflix.cl.model.event.discrete.game.mobile.GetDeepLinkContextEnd
import com.netflix.cl.model.event.discrete.game.mobile.GetDeepLinkContextStart
import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.games.messaging.deeplinks.data.GenerateDeepLinkCall.Companion.isMalformedUrlError
import com.netflix.games.messaging.deeplinks.remote.DeepLinkContextFetcher
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import java.net.URL
import java.util.Base64

/**
 * The logger can only be injected through this private constructor. Outside code uses the
 * no-argument constructor, which builds a ClLoggerImpl.
 */
internal class DeepLinkMetricsLogger private constructor(
    private val logger: ClLogger,
) : DeepLinkMetrics {
    constructor() : this(ClLoggerImpl())

    override fun logCreateDeepLinkStarted(
        config: DeepLinkConfig,
        requestId: String,
    ) {
        // A null payload is logged as an empty string; otherwise its bytes are Base64-encoded so
        // binary data fits the event's text field.
        logger.logEvent(CreateDeepLinkStart(
            config.payload?.let { Base64.getEncoder().encodeToString(it) } ?: "",
            requestId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null)
        )
    }

    @Deprecated(message = "Use logCreateDeepLinkStarted/Ended and logGetDeepLinkContextStarted/Ended")
    override fun addDeepLinkInput(deepLinkInput: String) {
        // Unlike the other methods, this adds a DeepLinkInput context to the shared Logger instead
        // of emitting an event. The false flag and the 1.0 are fixed values.
        Logger.addContext(DeepLinkInput(false, deepLinkInput, 1.0))
    }

    override  fun logGetDeepLinkContextStarted(linkId:String,isRetry:Boolean,requestId:String) {
        logger.logEvent(GetDeepLinkContextStart(
            isRetry,
            linkId,
            requestId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null)
        )
    }

    override fun logGetDeepLinkContextEnded(result: NetflixResult<DeepLinkContext>, elapsedMs: Long, linkId: String?,requestId:String) {
        logger.logEvent(GetDeepLinkContextEnd(
            result.data?.payload?.let { Base64.getEncoder().encodeToString(it) } ?: "",
            result.data?.sendingPlayer?.playerId ?: "",
            linkId,
            null,
            1L,
            when {
                // Branches are tried in order, so a -9001 error reads as
                // DEEP_LINK_CONTEXT_NOT_FOUND even if its message would also pass the Base64
                // check. The OK code is used only when there is no error and data is present. An
                // error-free result with null data falls through to DEEP_LINK_CONTEXT_ERROR.
                result.error?.code == -9001 -> "DEEP_LINK_CONTEXT_NOT_FOUND"
                result.error?.let(DeepLinkContextFetcher::isInvalidBase64Error) == true -> "DEEP_LINK_CONTEXT_MALFORMED_PAYLOAD"
                (result.error == null && result.data != null) -> StatusCode.OK.value.toString()
                else -> "DEEP_LINK_CONTEXT_ERROR"
            },
            requestId,
            result.error?.message ?: "OK",
            elapsedMs,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null)
        )
    }

    override fun logCreateDeepLinkEnded(result: NetflixResult<URL>, elapsedMs: Long, linkId: String?, requestId:String) {
        logger.logEvent(
            CreateDeepLinkEnd(
                result.data?.toString() ?: "",
                linkId,
                null,
                1L,
                when {
                    // GenerateDeepLinkCall returns -9002 for a payload over the limit. A malformed
                    // URL comes back as code -1, so it is recognised by its message prefix
                    // instead. Any other error, such as a network failure with -7, maps to the
                    // generic value.
                    result.error?.code == -9002 -> "DEEP_LINK_GENERATION_PAYLOAD_EXCEEDS_LIMIT"
                    result.error?.isMalformedUrlError() == true -> "DEEP_LINK_GENERATION_MALFORMED_URL"
                    (result.error == null && result.data != null) -> StatusCode.OK.value.toString()
                    else -> "DEEP_LINK_GENERATION_ERROR"
                },
                requestId,
                result.error?.message ?: "OK",
                elapsedMs,
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null)
        )
    }
}
