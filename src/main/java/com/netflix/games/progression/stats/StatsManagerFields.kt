package com.netflix.games.progression.stats

import com.netflix.games.ResultHolder
import com.netflix.games.progression.stats.batch.Batch
import com.netflix.games.progression.stats.batch.BatchHolder
import com.netflix.games.progression.stats.batch.StatsBatch
import com.netflix.games.progression.stats.db.Stat
import com.netflix.games.progression.stats.fetch.StatsFetcher
import com.netflix.mediaclient.service.user.UserAgent

/*
 * The names StatsManager reads: a stat's request id is its stored key, the submitted stat of a
 * result is its record, a stats exception's error code is its code; a batch is sent as
 * StatsSubmitter.submit(...).results, an aggregated value read as AggregatedStatFetcher.fetch.
 */

val Stat.requestUuid: String
    get() = uniqueKey

val SubmitStatRecordResult.submittedStat: StatRecord
    get() = submittedRecord

internal val StatsException.errorCode: Int
    get() = code

/**
 * The batch of [stats], as [BatchHolder] hands it out; the batch goes out for the profile of its
 * first stat, which is [profileGuid] (the stats of one send are all of the sending profile).
 */
internal fun StatsBatch.Companion.submit(userAgent: UserAgent, stats: List<Stat>, profileGuid: String): Batch =
    BatchHolder.batchFor(userAgent, stats, null)

/** Sends the batch: one result per stat, in the stats' order. */
internal val Batch.results: List<ResultHolder<SubmitStatRecordResult>>
    get() = submit()

/**
 * The aggregated value of [statName] for the current profile: [StatsFetcher.fetchStat] (which
 * sends no request id; [requestUuid] only keys StatsManager's logs).
 */
internal fun StatsFetcher.fetch(statName: String, requestUuid: String?): ResultHolder<AggregatedStat> =
    fetchStat(statName, userAgent.getCurrentProfileGuid()!!)
