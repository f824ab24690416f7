package com.netflix.games.progression.stats

/**
 * One value for the stat named [name], as a game submits it; the backend takes stat values as
 * integers.
 */
data class StatRecord(
    val name: String,
    val value: Int,
)
