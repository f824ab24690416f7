package com.netflix.games.progression.stats

import com.netflix.games.internal.Clock
import com.netflix.games.progression.stats.db.Stat

// StatsUtil's names for the stored Stat's fields (as StatHelper fills them): the campaign is the
// profile guid, the metric the value, the submit time the first sync timestamp.
internal val Stat.campaign: String get() = profileGuid

internal val Stat.metric: Double get() = value.toDouble()

internal val Stat.submitTime: Long get() = firstSyncTimestamp

// Hands on to Clock.currentTimeMillis.
internal fun Clock.now(): Long = currentTimeMillis()

/**
 * Builds a stored Stat under StatsUtil's field names (id = unique key, campaign = profile guid,
 * metric = value, collection time = timestamp).
 */
internal fun Stat(id: String, campaign: String, name: String, metric: Double, collectionTime: Long): Stat =
    Stat(uniqueKey = id, profileGuid = campaign, name = name, value = metric.toLong(), timestamp = collectionTime)
