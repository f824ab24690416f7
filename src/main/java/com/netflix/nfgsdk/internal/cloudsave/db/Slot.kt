/*
 * Represents one row of slot_table. Because state is part of the key, one profile and slot can
 * have separate rows per state.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Slot, the DB entity basic unit
 *
 * Cloud save Entity, the primary permanent storage unit of Cloud save.
 */

@Entity(
    tableName = "slot_table",
    primaryKeys = ["profile_guid", "slot_id", "state"],
)
data class Slot (
    @ColumnInfo(name = "profile_guid") val profileGuid: String,
    @ColumnInfo(name = "slot_id") val slotId: String,
    @ColumnInfo(name = "content") val content: String?,
    @ColumnInfo(name = "state") var state: Int,
    @ColumnInfo(name = "last_snapshot_id") val lastSnapshotId: String?,
    @ColumnInfo(name = "request_uuid") val requestUuid: String?,
    @ColumnInfo(name = "remote_timestamp") var remoteTimestamp: String?
) {
    /**
     * True only for an in-flight or offline-waiting row whose content is null.
     */
    fun isLocalPending(): Boolean {
        return (
                content == null && (
                        state == SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
                                ||
                        state == SlotState.LOCAL_IN_FLIGHT.ordinal
                        )
                )
    }

    /**
     * Text after the last slash: a/b/c gives c, an id with no slash comes back whole, and a null
     * id gives null.
     */
    fun lastSnapshotSuffix(): String? {
        return lastSnapshotId?.substringAfterLast("/")
    }
}
