package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Request entry definition
 *
 * @property profileGuid profile guid that associated with the request
 */
@Entity(tableName = "request_table", primaryKeys = ["profile_guid", "slot_id", "request_uuid"])
data class RequestEntry(
    @ColumnInfo(name = "sequential_id")
    var sequentialId: Long = 0,
    @ColumnInfo(name = "profile_guid")
    val profileGuid: String,
    @ColumnInfo(name = "slot_id")
    val slotId: String,
    @ColumnInfo(name = "content")
    val base64Content: String?,
    @ColumnInfo(name = "local_system_time_ms")
    val localSystemTimeMs: Long,
    @ColumnInfo(name = "request_uuid")
    val requestUuid: String,
    @ColumnInfo
    val type: Int
)
