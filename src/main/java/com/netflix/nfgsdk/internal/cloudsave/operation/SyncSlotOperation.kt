package com.netflix.nfgsdk.internal.cloudsave.operation

import com.netflix.games.network.NetworkState
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger
import com.netflix.nfgsdk.internal.cloudsave.mutation.SlotMutator
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils

/**
 * Sends a slot saved on this device to the backend, on top of the snapshot it was made against
 * (through [SlotMutator]), and stores the outcome: the slot's new REMOTE copy, or on a clash the
 * backend's copy as REMOTE and the slot as the CONFLICT copy ([SlotSaver.keepAsConflict]).
 */
internal class SyncSlotOperation(
    private val profileGuid: String,
    private val userAgent: UserAgent,
    private val repository: SlotDao,
    private val events: CloudSaveEventLogger,
    private val network: NetworkState,
) {
    /**
     * Returns the backend's status. Offline nothing is sent and the slot stays as it is (NETWORK);
     * a slot with no data has nothing to save (EMPTY_BLOB).
     */
    suspend fun sync(slot: Slot): CloudSaveStatus {
        if (!network.isOnline()) return CloudSaveStatus.NETWORK
        val data = slot.content ?: return CloudSaveStatus.EMPTY_BLOB
        val requestUuid = slot.requestUuid ?: CloudSaveUtils.randomId()
        Log.d(TAG, "sync $profileGuid, ${slot.slotId}, $requestUuid, base:${slot.lastSnapshotId}")
        val response = SlotMutator(slot.slotId, slot.lastSnapshotId, data, requestUuid, userAgent, slot.profileGuid)
            .mutateSlot()
        when (response.responseStatus) {
            CloudSaveStatus.OK -> {
                repository.upsertSlot(Slot(slot.profileGuid, slot.slotId, data, SlotState.REMOTE.ordinal,
                    response.currentSnapshotId, requestUuid, response.remoteTimestamp))
                repository.deleteSlot(slot.profileGuid, slot.slotId, slot.state)
            }
            CloudSaveStatus.SLOT_CONFLICT -> SlotSaver(userAgent, repository).keepAsConflict(slot, response)
            // Not the slot's fault: it stays waiting for the next sync.
            CloudSaveStatus.NETWORK, CloudSaveStatus.INTERNAL, CloudSaveStatus.PLAYER_NOT_SELECTED -> Unit
            else -> events.onError(response.responseStatus, null, slot.slotId)
        }
        return response.responseStatus
    }

    companion object {
        private const val TAG = "nf_cloudsave_OperationSyncSlot"
    }
}
