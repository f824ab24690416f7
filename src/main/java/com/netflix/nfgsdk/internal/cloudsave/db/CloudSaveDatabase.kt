package com.netflix.nfgsdk.internal.cloudsave.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The cloud save database (`cloud_save_db`): the slots in [Slot]'s table. Version 2 added
 * `remote_timestamp` ([SlotTableMigration1To2]).
 */
@Database(entities = [Slot::class], version = 2)
abstract class CloudSaveDatabase : RoomDatabase() {
    abstract fun slotDao(): SlotDao
}
