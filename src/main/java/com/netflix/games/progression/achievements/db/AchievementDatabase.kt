/*
 * Declares the Room database that hands out the achievement DAO.
 */
package com.netflix.games.progression.achievements.db

import androidx.room.RoomDatabase

internal abstract class AchievementDatabase : RoomDatabase() {
    abstract fun achievementDao(): AchievementDao
}
