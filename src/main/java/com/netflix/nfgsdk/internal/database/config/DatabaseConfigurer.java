package com.netflix.nfgsdk.internal.database.config;

import androidx.room.RoomDatabase;

/**
 * Customizes how a Room database is built.
 */
public interface DatabaseConfigurer {
    <T extends RoomDatabase> RoomDatabase.Builder<T> configure(RoomDatabase.Builder<T> builder);
}
