package com.netflix.games.gameconfiguration.metrics

import com.netflix.games.NetflixResult

/**
 * Told about each config request: when it starts, and once when it is rejected before being sent
 * or when it completes. Elapsed times are in nanoseconds; the correlation id ties the calls of one
 * request together.
 */
internal interface MetricsReporter {
    fun onRequestStarted(correlationId: String)

    fun onRequestRejected(result: NetflixResult<String>, elapsedNanos: Long, correlationId: String)

    fun onRequestCompleted(result: NetflixResult<String>, elapsedNanos: Long, correlationId: String)
}
