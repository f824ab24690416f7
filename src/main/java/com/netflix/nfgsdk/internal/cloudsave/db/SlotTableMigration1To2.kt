/*
 * Upgrades schema version 1 to 2 by adding the nullable remote_timestamp column; existing rows
 * read NULL.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class SlotTableMigration1To2 : Migration(1, 2) {

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `slot_table` ADD COLUMN `remote_timestamp` TEXT DEFAULT NULL")
    }
}
