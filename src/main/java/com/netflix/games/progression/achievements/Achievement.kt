package com.netflix.games.progression.achievements

/**
 * An achievement as the game receives it: the name the game unlocks it by, and whether it is
 * still locked for the current profile.
 */
data class Achievement(
    val name: String,
    val isLocked: Boolean,
)
