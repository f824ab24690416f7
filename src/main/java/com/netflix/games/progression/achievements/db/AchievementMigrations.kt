package com.netflix.games.progression.achievements.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migrations for the achievements database.
 */
internal object AchievementMigrations {
    /**
     * Multiplies the stored states by ten and maps the old state 6 to
     * [AchievementState.UNLOCKED_NOTIFIED].
     */
    @JvmStatic
    val MIGRATION_2_3 = object : Migration(2, 3) {
        // Each row's CASE reads its pre-update value, so old 2 becomes 20 and old 6 becomes 100
        // instead of 60. Running it twice would multiply again.
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                """
                    UPDATE achievement_table
                    SET state = CASE state
                        WHEN 6 THEN 100
                        ELSE state * 10
                    END
                    """,
            )
        }
    }
}
