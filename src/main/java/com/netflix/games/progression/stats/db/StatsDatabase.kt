package com.netflix.games.progression.stats.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The database for stats. Stores timestamp along with the stat.
 *
 */
@Database(
    entities = [Stat::class],
    version = 1,
    exportSchema = true,
    autoMigrations = []
)

/**
 * Version 1 with no migrations, so any column change to Stat needs a version bump.
 */
abstract class StatsDatabase: RoomDatabase() {
    abstract fun statsDao(): StatsDao
}
