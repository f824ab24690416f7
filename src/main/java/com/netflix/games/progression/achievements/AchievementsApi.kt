package com.netflix.games.progression.achievements

import com.netflix.games.Callback

/**
 * The achievements API a game calls. Every callback runs on the main thread.
 */
interface AchievementsApi {
    /**
     * Delivers the current profile's achievements, or an error code such as -7 (network).
     */
    fun getAchievements(callback: Callback<List<Achievement>>)

    /**
     * Opens the achievements panel over the game.
     */
    fun showAchievementsPanel()

    /**
     * Unlocks the achievement named [id] and delivers it, or an error code such as -5001 for an
     * unknown achievement.
     */
    fun unlockAchievement(id: String, callback: Callback<Achievement>)
}
