/*
 * Room migration from schema 1 to 2 that adds a non-null integer column to the achievement table.
 */
package com.netflix.games.progression.achievements.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AddLockedSortOrderMigration : Migration(1, 2) {
    override fun migrate(connection: SQLiteConnection) {
        // Existing rows get 0; SQLite requires a default when adding a NOT NULL column.
        connection.execSQL(
            "ALTER TABLE `achievement_table` ADD COLUMN `locked_sort_order` INTEGER NOT NULL DEFAULT 0"
        )
    }
}
