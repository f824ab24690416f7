package com.netflix.games.progression.achievements.db

/** Reads a stored state as the game sees it. */
object AchievementStateConverter {
    /**
     * Whether the achievement is still locked for the game: hidden and locked entries are, every
     * unlocked state (offline or waiting for the server included) is not.
     */
    fun toAchievementState(state: AchievementState): Boolean = state.value in AchievementState.hiddenAndLocked
}
