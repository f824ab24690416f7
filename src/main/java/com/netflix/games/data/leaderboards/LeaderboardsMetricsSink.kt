package com.netflix.games.data.leaderboards

import com.netflix.games.logging.Logger
import com.netflix.games.util.MetricsSink

/**
 * LeaderboardsClient's metrics written to the SDK log: recordGet carries errors (as
 * ResultMetrics.recordResult uses it), the other records are debug lines under their key.
 */
internal class LeaderboardsMetricsSink(private val logger: Logger) : MetricsSink {
    override fun record(key: String, value: () -> String) = logger.log(key, value())

    override fun recordGet(key: String, value: () -> String) = logger.error(key, value(), null)

    override fun recordPut(key: String, value: () -> String) = logger.log(key, value())

    override fun recordSet(key: String, value: () -> String) = logger.log(key, value())
}
