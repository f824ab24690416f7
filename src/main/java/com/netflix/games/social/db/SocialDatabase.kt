package com.netflix.games.social.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The social cache: one table of [SocialPlayerEntry] rows, the current profile's relationships to
 * other players. SocialDatabaseManager owns it.
 */
@Database(entities = [SocialPlayerEntry::class], version = 1)
abstract class SocialDatabase : RoomDatabase() {
    abstract fun socialPlayerDao(): SocialDao
}
