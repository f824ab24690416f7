package com.netflix.games.progression.stats

import com.netflix.games.Callback

/**
 * The stats API a game calls: records are queued and sent in batches, or sent at once with a
 * result, and a stat's aggregated value can be read back.
 */
interface StatsApi {
    /**
     * Delivers the aggregated value of the stat named [statName], or an error code.
     */
    fun getAggregatedStat(statName: String, callback: Callback<AggregatedStat>)

    /**
     * Queues [statRecord]; it is sent with the next batch and no result is delivered.
     */
    fun submitStatRecord(statRecord: StatRecord)

    /**
     * Sends [statRecord] at once and delivers the submitted record with the stat's new
     * aggregated value, or an error code.
     */
    fun submitStatRecordNow(statRecord: StatRecord, callback: Callback<SubmitStatRecordResult>)
}
