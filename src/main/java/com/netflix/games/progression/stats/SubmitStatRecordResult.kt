package com.netflix.games.progression.stats

/**
 * The outcome of a sent record: the record itself and the stat's aggregated value after it, when
 * the backend returned one.
 */
data class SubmitStatRecordResult(
    val submittedRecord: StatRecord,
    val aggregatedValue: AggregatedStat?,
)
