package com.netflix.nfgsdk.internal.cloudsave.operation

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.mutation.MutateSlotResponse
import com.netflix.nfgsdk.internal.cloudsave.mutation.SlotMutator
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils

/**
 * Stores a slot's save on the device and sends it to the backend ([SlotMutator]), keeping the slot
 * table in step with the backend's answer.
 */
internal class SlotSaver(
    private val userAgent: UserAgent,
    private val repository: SlotDao,
) {
    /**
     * Stores the save in place of the slot's earlier local copies: as waiting for upload when
     * [isLocal], else in the state it has (in flight while it is being sent).
     */
    suspend fun store(slot: Slot, isLocal: Boolean) {
        if (isLocal) {
            slot.state = SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
        }
        for (state in SlotState.pendingStates()) {
            if (state != slot.state) repository.deleteSlot(slot.profileGuid, slot.slotId, state)
        }
        repository.upsertSlot(slot)
    }

    /**
     * Sends the save on top of the snapshot it was made against. Taken: it becomes the slot's
     * REMOTE copy and settles a CONFLICT copy. Clashing with a newer copy on the backend: that copy
     * becomes the REMOTE one and the save is kept as the CONFLICT copy (the local side, as
     * [CloudSaveUtils.fetchPair] reads it). Not sent (offline, server failure, no player, player
     * switched, platform not ready): the save waits for upload. Refused: the save is dropped from
     * the device.
     */
    suspend fun upload(slot: Slot, requestUuid: String): MutateSlotResponse {
        val data = checkNotNull(slot.content) { "no data to send for slot ${slot.slotId}" }
        val response = SlotMutator(slot.slotId, slot.lastSnapshotId, data, requestUuid, userAgent, slot.profileGuid)
            .mutateSlot()
        when (response.responseStatus) {
            CloudSaveStatus.OK -> {
                repository.upsertSlot(Slot(slot.profileGuid, slot.slotId, slot.content, SlotState.REMOTE.ordinal,
                    response.currentSnapshotId, requestUuid, response.remoteTimestamp))
                repository.deleteSlot(slot.profileGuid, slot.slotId, slot.state)
                repository.deleteSlot(slot.profileGuid, slot.slotId, SlotState.CONFLICT.ordinal)
            }
            CloudSaveStatus.SLOT_CONFLICT -> keepAsConflict(slot, response)
            CloudSaveStatus.NETWORK, CloudSaveStatus.INTERNAL, CloudSaveStatus.PLAYER_NOT_SELECTED,
            CloudSaveStatus.INTERRUPTED_BY_PLAYER_SWITCH, CloudSaveStatus.PLATFORM_NOT_INITIALIZED -> store(slot, true)
            else -> repository.deleteSlot(slot.profileGuid, slot.slotId, slot.state)
        }
        return response
    }

    /** Stores the backend's copy as REMOTE and the save as the CONFLICT copy, in place of its pending row. */
    suspend fun keepAsConflict(slot: Slot, response: MutateSlotResponse) {
        repository.upsertSlot(Slot(slot.profileGuid, slot.slotId, response.base64String, SlotState.REMOTE.ordinal,
            response.currentSnapshotId, null, response.remoteTimestamp))
        repository.upsertSlot(slot.copy(state = SlotState.CONFLICT.ordinal))
        if (slot.state != SlotState.CONFLICT.ordinal) repository.deleteSlot(slot.profileGuid, slot.slotId, slot.state)
    }
}
