package com.netflix.games.gameconfiguration.metrics

import com.netflix.games.NetflixResult

/**
 * The CL events of one config fetch: its start, its successful end and its error.
 */
interface ConfigMetrics {
    fun logConfigGet(apiName: String)

    fun logConfigGetEnd(result: NetflixResult<String>, timeSpentMs: Long, apiName: String)

    fun logConfigGetError(result: NetflixResult<String>, timeSpentMs: Long, apiName: String)
}
