/*
 * Each operation is logged as a started/ended pair that shares one requestId. The ended call adds
 * the result, the elapsed milliseconds and a link id that may be null, which the started call for
 * creation does not take.
 */
package com.netflix.games.messaging.deeplinks

import com.netflix.games.NetflixResult
import java.net.URL

/**
 * Logs the start and end of deep link creation and context lookups (see [DeepLinkMetricsLogger]).
 */
interface DeepLinkMetrics {

    fun logCreateDeepLinkStarted(config: DeepLinkConfig, requestId: String)

    @Deprecated(message = "Use logCreateDeepLinkStarted/Ended and logGetDeepLinkContextStarted/Ended")
    fun addDeepLinkInput(deepLinkInput: String)

    fun logGetDeepLinkContextStarted(linkId: String, isRetry: Boolean, requestId: String)

    fun logGetDeepLinkContextEnded(result: NetflixResult<DeepLinkContext>, elapsedMs: Long, linkId: String?, requestId: String)

    fun logCreateDeepLinkEnded(result: NetflixResult<URL>, elapsedMs: Long, linkId: String?, requestId: String)
}
