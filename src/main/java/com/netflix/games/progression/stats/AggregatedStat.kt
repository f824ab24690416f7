package com.netflix.games.progression.stats

/**
 * The backend's aggregate of every value submitted for the stat named [statName].
 */
data class AggregatedStat(
    val statName: String,
    val value: Int,
)
