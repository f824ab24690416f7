package com.netflix.games.progression.stats

import com.netflix.games.progression.stats.db.Stat

/*
 * The names StatsManager reads: a stat's request id is its stored key, the submitted stat of a
 * result is its record, a stats exception's error code is its code.
 */

val Stat.requestUuid: String
    get() = uniqueKey

val SubmitStatRecordResult.submittedStat: StatRecord
    get() = submittedRecord

internal val StatsException.errorCode: Int
    get() = code
