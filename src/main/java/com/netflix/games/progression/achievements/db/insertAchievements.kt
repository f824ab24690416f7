/*
 * Passes the whole array to the DAO's insertAchievements as varargs.
 */
package com.netflix.games.progression.achievements.db

internal suspend fun Array<AchievementEntry>.insertAchievements(owner: AchievementDao_Impl) {
    owner.insertAchievements(*this)
}
