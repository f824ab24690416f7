/*
 * Declares a Room database, version 1, whose only entity is RequestEntry, reached through
 * requestDao.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [RequestEntry::class], version = 1)
abstract class RequestDatabase : RoomDatabase() {
    abstract val requestDao: RequestDao
}
