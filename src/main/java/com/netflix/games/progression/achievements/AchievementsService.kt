package com.netflix.games.progression.achievements

/**
 * The work behind [AchievementsApiImpl]: each call suspends until the platform answers and reports
 * its outcome as a status, never as an exception.
 */
interface AchievementsService {
    /**
     * The current profile's achievements, with [StatusCode.OK] or the reason they are missing.
     */
    suspend fun getAchievements(): BatchValidationResult

    /**
     * Unlocks the achievement named [id]; the result holds the achievement as it stands after
     * the call.
     */
    suspend fun unlock(id: String): ValidationResult

    /**
     * Opens the achievements panel; called on the main thread.
     */
    suspend fun showTray()
}
