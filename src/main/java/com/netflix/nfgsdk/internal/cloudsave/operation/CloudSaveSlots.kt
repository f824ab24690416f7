package com.netflix.nfgsdk.internal.cloudsave.operation

import com.netflix.games.storage.blobs.Conflict
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.db.SlotTuple
import com.netflix.nfgsdk.internal.cloudsave.remote.DeleteSlotResponse
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils

/** What the slot operations of this package share; hands on to [CloudSaveUtils] where it does the job. */
internal object CloudSaveSlots {
    private const val TAG = "nf_cloudsave_slots"

    /** Logs the profile's slots and their states, as they now are in the slot table. */
    suspend fun refreshSlots(profileGuid: String, repository: SlotDao) {
        repository.getSlots(profileGuid).forEach { slot ->
            Log.d(TAG, "slotId:${slot.slotId}, state:${SlotState.fromOrdinal(slot.state)}, " +
                "requestId:${slot.requestUuid}, snapshotId:${slot.lastSnapshotId}")
        }
    }

    /**
     * Statuses about the player or the platform rather than the slot: the slot's local data is
     * left as it is.
     */
    fun isUnrecoverable(status: CloudSaveStatus): Boolean =
        status == CloudSaveStatus.PLATFORM_NOT_INITIALIZED ||
            status == CloudSaveStatus.PLAYER_NOT_SELECTED ||
            status == CloudSaveStatus.INTERRUPTED_BY_PLAYER_SWITCH

    /** The backend's current copy a delete conflicts with, as the profile's REMOTE slot. */
    fun slotFromResponse(profileGuid: String, response: DeleteSlotResponse): Slot =
        Slot(profileGuid, response.name, response.data, SlotState.REMOTE.ordinal, response.id,
            response.version(), response.lastModified)

    /** The slot, of the profile, as a local copy waiting for upload. */
    fun copyAsLocalSlot(profileGuid: String, slot: Slot): Slot =
        slot.copy(profileGuid = profileGuid, state = SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)

    /** The slot's local (conflict or pending) and remote copies: [CloudSaveUtils.fetchPair]. */
    suspend fun loadSlotInfo(profileGuid: String, slotId: String, repository: SlotDao): SlotTuple =
        CloudSaveUtils.fetchPair(slotId, profileGuid, repository)

    /** The conflict the game sees for the slot's two copies. */
    fun toPublicSlotInfo(slotInfo: SlotTuple): Conflict = with(CloudSaveUtils) { slotInfo.toConflict() }

    /** A new local slot: [CloudSaveUtils.newLocalSlot]. */
    fun createSlot(
        profileGuid: String,
        slotId: String,
        requestUuid: String,
        timestampMillis: Long?,
        data: String?,
        snapshotId: String?,
    ): Slot = CloudSaveUtils.newLocalSlot(slotId, profileGuid, requestUuid, timestampMillis, data, snapshotId)

    /** The status a failure stands for: [CloudSaveUtils.toErrorType]. */
    fun statusFromException(e: Throwable): CloudSaveStatus = CloudSaveUtils.toErrorType(e)
}
