/*
 * One row of stats_table: a profile's named Long value keyed by uniqueKey, with its timestamp, a
 * mutable retry count and a first sync time that defaults to 0.
 */
package com.netflix.games.progression.stats.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "stats_table")
data class Stat(
    @PrimaryKey @ColumnInfo(name = "unique_key") val uniqueKey: String,
    @ColumnInfo(name = "profile_guid") val profileGuid: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "value") val value: Long,
    @ColumnInfo(name = "timestamp") val timestamp: Long,
    @ColumnInfo(name = "retries") var retries: Int = 0,
    @ColumnInfo(name = "first_sync_timestamp") val firstSyncTimestamp: Long = 0L,
) {
    /**
     * Prints all seven columns, pipe-separated, as one table row.
     */
    override fun toString(): String =
        "| $uniqueKey | $profileGuid | $name | $value | $timestamp | $retries | $firstSyncTimestamp |"
}
