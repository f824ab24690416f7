package com.netflix.games.progression.stats

import com.netflix.games.Callback

internal class DefaultStatsApi(
    private val repository: StatsManager,
) : StatsApi {
    /**
     * Every call forwards unchanged to the repository; this class adds no validation, error
     * mapping or threading of its own.
     */
    override fun getAggregatedStat(
        statName: String,
        callback: Callback<AggregatedStat>,
    ) {
        repository.getAggregatedStat(statName, callback)
    }

    override fun submitStatRecord(statRecord: StatRecord) {
        repository.submitStatRecord(statRecord)
    }

    override fun submitStatRecordNow(
        statRecord: StatRecord,
        callback: Callback<SubmitStatRecordResult>,
    ) {
        repository.submitStatRecordNow(statRecord, callback)
    }
}
