/*
 * Implements the stats API by forwarding each of its three calls unchanged to a StatsClient, so
 * queued submits, immediate submits and aggregated lookups behave exactly as that client defines
 * them.
 */
package com.netflix.games.progression.stats

import com.netflix.games.Callback

internal class DefaultStatsApi(
    private val repository: StatsClient,
) : StatsApi {
    override fun getAggregatedStat(
        statName: String,
        callback: Callback<AggregatedStat>,
    ) {
        repository.getAggregatedStat(statName, callback)
    }

    override fun submitStatRecord(statRecord: StatRecord) {
        repository.submitStat(statRecord)
    }

    override fun submitStatRecordNow(
        statRecord: StatRecord,
        callback: Callback<SubmitStatRecordResult>,
    ) {
        repository.submitStatNow(statRecord, callback)
    }
}
