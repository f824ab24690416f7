/*
 * Syncs a cloud-save slot with the server and turns the server's status into local store changes
 * and a result. resolveSnapshot looks up the latest stored snapshot id and sends a SnapshotRequest
 * built from the slot. syncSnapshot then branches on the returned status, changing slot states in
 * slotStore and building the result through the abstract createResult, which subclasses implement
 * for their result type T. saveSlot stores a slot, and for local slots marks it as waiting for
 * upload; syncSnapshot also uses it as the fallback for unlisted statuses. Store calls declare
 * DatabaseException and let it reach the caller.
 */
package com.netflix.nfgsdk.internal.cloudsave.sync

import com.netflix.games.NetflixResult
import com.netflix.games.internal.DeviceRegistry
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException
import com.netflix.nfgsdk.internal.cloudsave.db.SlotCheck
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.db.SlotStore
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.events.CloudSaveEvents
import com.netflix.nfgsdk.internal.cloudsave.snapshot.SnapshotInfo
import com.netflix.nfgsdk.internal.cloudsave.snapshot.SnapshotRequest

/**
 * Holds the profile, game and device ids, event logger, user agent and slot store that every sync
 * call uses.
 */
internal abstract class CloudSaveRepository<T>(
    protected val profileId: String,
    protected val gameId: String,
    protected val deviceId: String,
    protected val events: CloudSaveEvents,
    protected val userAgent: UserAgent,
    protected val slotStore: SlotStore
) {
    companion object {
        @JvmStatic
        fun logResponse(tag: String, status: CloudSaveStatus, id: String, snapshotId: String?, content: String?) {
            Log.debug(tag, "sendResponse: $id, $snapshotId, $content, ${status.name}, ")
        }
    }

    /**
     * The slotCheck, pending and errorMessage arguments default to null, but sha has no default,
     * so every call must pass it.
     */
    abstract fun createResult(
        status: CloudSaveStatus,
        id: String?,
        content: String?,
        slotCheck: SlotCheck? = null,
        pending: Boolean? = null,
        errorMessage: String? = null,
        sha: String?
    ): NetflixResult<T>

    @Throws(DatabaseException::class)
    suspend fun saveSlot(slot: Slot, isLocal: Boolean) {
        // Only local slots are stamped with this device's registry id and set to waiting for
        // upload; otherwise the slot keeps the state the caller gave it.
        if (isLocal) {
            slot.originatingDeviceId = DeviceRegistry.deviceInfo.deviceId
            slot.state = SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
        }
        // The bulk markState runs before upsert, so the slot's own state is the last one written
        // for it.
        slotStore.markState(gameId, deviceId, SlotState.REMOTE.ordinal)
        slotStore.upsert(slot)
        // Slot checks are persisted only after both writes have finished.
        SlotChecks.persist(gameId, slotStore)
    }

    @Throws(DatabaseException::class)
    suspend fun resolveSnapshot(
        tag: String,
        slot: Slot
    ): NetflixResult<T> {
        val latest = SlotChecks.latestSnapshot(gameId, deviceId, slotStore)
        // The log keeps at most the first 10 characters of content; a 25-character content logs 10
        // characters, and a 4-character content logs all 4.
        Log.debug(
            tag,
            "${if (slot.slotId == null) "null" else slot.slotId}, " +
                    "${if (slot.snapshotId == null) "null" else slot.snapshotId}, " +
                    "${if (slot.originatingDeviceId == null) "null" else slot.originatingDeviceId} " +
                    "LatestSnapshotId:$latest, " +
                    "content: ${if (slot.content == null) "null" else slot.content!!.substring(0, Math.min(slot.content!!.length, 10))}"
        )
        // The content and originatingDeviceId are forced non-null, so a slot missing either throws
        // a NullPointerException here, after the log line.
        val request = SnapshotRequest(deviceId, latest, slot.content!!, slot.originatingDeviceId!!, userAgent, slot.slotId)
        val info = request.send()
        return syncSnapshot(slot, info)
    }

    @Throws(DatabaseException::class)
    private suspend fun syncSnapshot(
        slot: Slot,
        info: SnapshotInfo
    ): NetflixResult<T> {
        // The slot is known locally if either the snapshot or a pending local state is stored
        val exists = slotStore.fetchSnapshot(gameId, info.id, info.snapshotId) != null ||
                slotStore.fetchPending(gameId, info.id, SlotState.pendingStates()) != null
        when (info.status) {
            CloudSaveStatus.OK -> {
                if (exists) {
                    slotStore.markState(gameId, deviceId, SlotState.REMOTE.ordinal)
                }
                // Conflict resolution is applied even when no local row exists.
                slotStore.resolve(SlotChecks.resolveConflict(gameId, info))
                return createResult(CloudSaveStatus.OK, info.id, info.content, sha = info.sha)
            }
            CloudSaveStatus.SLOT_CONFLICT -> {
                slotStore.resolve(SlotChecks.resolveConflict(gameId, info))
                // When the server reports a conflict the device doesn't know, the result is
                // reported as NETWORK, carrying the server's content and pending flag.
                if (!exists) {
                    return createResult(CloudSaveStatus.NETWORK, info.id, info.content, pending = info.pending, sha = info.sha)
                }
                // The local snapshot is dropped and the slot is prepared again, so checkSlots
                // reads the store after the conflict has been applied.
                slotStore.removeSnapshot(gameId, deviceId, info.snapshotId)
                slotStore.resolve(SlotChecks.prepareSlot(gameId, slot))
                val check = SlotChecks.checkSlots(gameId, deviceId, slotStore)
                return createResult(info.status, deviceId, check.slot?.payload, check, info.pending, sha = info.sha)
            }
            CloudSaveStatus.BLOB_SIZE_LIMIT_EXCEEDED,
            CloudSaveStatus.BLOB_LIMIT_EXCEEDED,
            CloudSaveStatus.PLAYER_NOT_SELECTED,
            CloudSaveStatus.BLOB_NAME_INVALID -> {
                // For quota and name errors the rows move to LOCAL_IN_FLIGHT, then this slot is
                // stored again as waiting for upload, and the server's error message is passed on.
                slotStore.updateState(gameId, deviceId, SlotState.LOCAL_IN_FLIGHT.ordinal)
                slot.state = SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
                slotStore.upsert(slot)
                return createResult(info.status, info.id, info.content, null, null, info.errorMessage, info.sha)
            }
            CloudSaveStatus.BLOB_NAME_NOT_FOUND -> {
                if (exists) {
                    slotStore.removeSnapshot(gameId, deviceId, info.snapshotId)
                }
                slotStore.updateState(gameId, deviceId, SlotState.REMOTE.ordinal)
                return createResult(info.status, info.id, info.content, null, null, info.errorMessage, info.sha)
            }
            else -> {
                // Any other status is logged as an event and the slot is kept locally for a later
                // upload.
                events.logEvent(info.status, null, profileId)
                saveSlot(slot, true)
            }
        }
        // Reached only from the else branch, because every other branch returns; it reports OK
        // with the device id and no content.
        return createResult(CloudSaveStatus.OK, deviceId, null, sha = info.sha)
    }
}
