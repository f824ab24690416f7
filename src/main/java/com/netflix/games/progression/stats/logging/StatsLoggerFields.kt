package com.netflix.games.progression.stats.logging

import com.netflix.games.progression.stats.db.Stat
import com.netflix.nfgsdk.internal.session.GameSession

/*
 * The names StatsLogger reads, handed on to what the stored stat and the game session hold: the
 * stat's id is its key, it was created at its timestamp and last updated at its first send
 * attempt (0 before any); it has no category column. The session id is the game session's
 * sessionId().
 */

internal val Stat.id: String
    get() = uniqueKey

internal val Stat.createdAt: Long
    get() = timestamp

internal val Stat.lastUpdated: Long
    get() = firstSyncTimestamp

internal val Stat.category: String?
    get() = null

internal val GameSession.sessionId: String?
    get() = sessionId()

/*
 * The names StatsManager logs under, handed on by position to the listener events StatsLogger
 * sends: a submit starts a stat event (submit now or queued), an aggregated-stat read starts and
 * ends a by-name event (its request id in the category slot, the trace id as the description),
 * a stat's result ends its stat event (from a callback = submit now), an exception is an error
 * event carrying the request id.
 */

fun StatsLogger.logSubmitStat(stat: Stat, submitNow: Boolean) = onStatChanged(stat, submitNow)

fun StatsLogger.logGetAggregatedStat(name: String, requestUuid: String) = onEvent(name, requestUuid)

fun StatsLogger.logAggregatedStatResult(name: String, errorCode: Int, requestUuid: String, traceId: String?) =
    onSubmitted(name, errorCode, requestUuid, traceId)

fun StatsLogger.logStatResult(stat: Stat, errorCode: Int, fromCallback: Boolean, requestUuid: String?) =
    onStatStored(stat, errorCode, fromCallback, requestUuid)

fun StatsLogger.logException(errorCode: Int, e: Throwable, requestUuid: String?) = onFailure(errorCode, e, requestUuid)
