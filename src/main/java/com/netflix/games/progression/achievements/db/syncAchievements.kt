/*
 * Forwards this list, with partKey and partCount, to the DAO's syncAchievements.
 */
package com.netflix.games.progression.achievements.db

internal suspend fun List<AchievementEntry>.syncAchievements(
    owner: AchievementDao_Impl,
    partKey: String,
    partCount: Int,
) {
    owner.syncAchievements(partKey, this, partCount)
}
