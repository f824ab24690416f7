/*
 * Forwards this list, with partKey and partCount, to the DAO's updateAchievements.
 */
package com.netflix.games.progression.achievements.db

internal suspend fun List<AchievementEntry>.updateAchievements(
    owner: AchievementDao_Impl,
    partKey: String,
    partCount: Int,
) {
    owner.updateAchievements(partKey, this, partCount)
}
