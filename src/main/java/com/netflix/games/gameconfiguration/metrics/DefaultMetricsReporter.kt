package com.netflix.games.gameconfiguration.metrics

import com.netflix.games.NetflixResult
import com.netflix.games.network.NetworkState
import com.netflix.mediaclient.Log
import java.util.concurrent.TimeUnit

/**
 * Reports config requests as the experimentation config CL events: a start event, then an end
 * event for a successful result or an error event for a failed or rejected one, with the time
 * spent in ms.
 */
internal class DefaultMetricsReporter(
    networkState: NetworkState,
    private val metrics: ConfigMetrics = ExperimentationConfigMetrics(networkState),
) : MetricsReporter {

    override fun onRequestStarted(correlationId: String) {
        Log.d(TAG, "config request $correlationId started")
        metrics.logConfigGet(API_NAME)
    }

    override fun onRequestRejected(result: NetflixResult<String>, elapsedNanos: Long, correlationId: String) {
        Log.d(TAG, "config request $correlationId rejected: ${result.error}")
        metrics.logConfigGetError(result, TimeUnit.NANOSECONDS.toMillis(elapsedNanos), API_NAME)
    }

    override fun onRequestCompleted(result: NetflixResult<String>, elapsedNanos: Long, correlationId: String) {
        val timeSpentMs = TimeUnit.NANOSECONDS.toMillis(elapsedNanos)
        if (result.error == null) {
            metrics.logConfigGetEnd(result, timeSpentMs, API_NAME)
        } else {
            Log.d(TAG, "config request $correlationId failed: ${result.error}")
            metrics.logConfigGetError(result, timeSpentMs, API_NAME)
        }
    }

    private companion object {
        const val TAG = "nf_GameConfigMetrics"
        const val API_NAME = "getExperimentationPlayerConfig"
    }
}
