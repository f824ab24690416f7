package com.netflix.nfgsdk.internal.cloudsave.sync

import com.netflix.games.network.NetworkState
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger
import com.netflix.nfgsdk.internal.cloudsave.operation.DeleteSlotOperation
import com.netflix.nfgsdk.internal.cloudsave.operation.SyncSlotOperation

/** Sends a slot's pending delete: [DeleteSlotOperation]. */
internal fun DeleteSlotAction(
    profileGuid: String,
    slotId: String,
    userAgent: UserAgent,
    database: SlotDao,
    events: CloudSaveEventLogger,
    requestUuid: String,
    ignoreEvents: Boolean = false,
    connectivity: NetworkState,
): DeleteSlotOperation =
    DeleteSlotOperation(profileGuid, slotId, userAgent, database, events, requestUuid, ignoreEvents, connectivity)

/** Runs the delete: [DeleteSlotOperation.handleOnlineDeleteRequest]. */
internal suspend fun DeleteSlotOperation.run(tag: String, slot: Slot) = handleOnlineDeleteRequest(tag, slot)

/**
 * Sends the slot's save waiting for upload ([SyncSlotOperation]). When the backend holds a newer
 * copy and [resolution] is KEEP_LOCAL, the save is sent again on top of that copy, which it
 * replaces (taken, the CONFLICT copy becomes the REMOTE one).
 */
internal class UploadSlotAction(
    private val requestUuid: String,
    private val profileGuid: String,
    private val slotId: String,
    private val userAgent: UserAgent,
    private val database: SlotDao,
    private val resolution: ConflictResolution,
    private val events: CloudSaveEventLogger,
    private val connectivity: NetworkState,
) {
    suspend fun run() {
        val local = database.getSlot(profileGuid, slotId, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal) ?: return
        val sync = SyncSlotOperation(profileGuid, userAgent, database, events, connectivity)
        val status = sync.sync(local.copy(requestUuid = requestUuid))
        if (status != CloudSaveStatus.SLOT_CONFLICT || resolution != ConflictResolution.KEEP_LOCAL) return
        // The save is now the CONFLICT copy and the backend's copy the REMOTE one: it is sent on top of that.
        val conflict = database.getSlot(profileGuid, slotId, SlotState.CONFLICT.ordinal) ?: return
        val remote = database.getSlot(profileGuid, slotId, SlotState.REMOTE.ordinal) ?: return
        sync.sync(conflict.copy(requestUuid = requestUuid, lastSnapshotId = remote.lastSnapshotId))
    }
}
