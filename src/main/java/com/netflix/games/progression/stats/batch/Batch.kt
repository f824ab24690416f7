package com.netflix.games.progression.stats.batch

import com.netflix.games.ResultHolder
import com.netflix.games.progression.stats.StatsException
import com.netflix.games.progression.stats.SubmitStatRecordResult

/**
 * One batch of stats sent in a single request ([StatsBatch]); [BatchHolder] hands out the held one.
 */
internal interface Batch {
    /** One result per stat of the batch, in the stats' order. */
    @Throws(StatsException::class)
    fun submit(): List<ResultHolder<SubmitStatRecordResult>>
}
