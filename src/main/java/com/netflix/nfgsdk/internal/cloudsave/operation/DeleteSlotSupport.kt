package com.netflix.nfgsdk.internal.cloudsave.operation

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotTuple
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger

// Names DeleteSlotOperation calls on the slot table, the slot and the events; each hands on to
// the in-build member that does the job.

/** Drops the slot's row in that state. */
internal suspend fun SlotDao.clearSlotSource(profileGuid: String, slotId: String, state: Int) =
    deleteSlot(profileGuid, slotId, state)

/** Drops the slot's row in that state. */
internal suspend fun SlotDao.removeSlotSource(profileGuid: String, slotId: String, state: Int) =
    deleteSlot(profileGuid, slotId, state)

internal suspend fun SlotDao.updateSlot(slot: Slot) = upsertSlot(slot)

internal suspend fun SlotDao.saveSlot(slot: Slot) = upsertSlot(slot)

/** The slot's row written by that request. */
internal suspend fun SlotDao.findSlot(profileGuid: String, slotId: String, requestUuid: String?): Slot? =
    getSlot(profileGuid, slotId, requestUuid)

/** Drops the slot's row written by that request. */
internal suspend fun SlotDao.deleteSlotVersion(profileGuid: String, slotId: String, requestUuid: String?) =
    deleteSlot(profileGuid, slotId, requestUuid)

/** The snapshot id of the slot's row in that state. */
internal suspend fun SlotDao.getRevision(profileGuid: String, slotId: String, state: Int): String? =
    getSnapshotId(profileGuid, slotId, state)

internal fun Slot.setDataSource(source: Int) {
    state = source
}

internal fun Slot.id(): String = slotId

/** The slot's name on the backend. */
internal fun Slot.remoteId(): String = slotId

/** The uuid of the request that wrote the slot's row. */
internal fun Slot.version(): String? = requestUuid

internal fun Slot.blobName(): String = slotId

/** The copy the game reads: [SlotTuple.preferred]. */
internal fun SlotTuple.slot(): Slot? = preferred()

/**
 * Reports the end of a delete ([CloudSaveEventLogger.onDeleteSlotEnd]); the profile is not known
 * here, and the conflict flag and path are only logged.
 */
internal fun CloudSaveEventLogger.logResponse(
    requestUuid: String,
    slotId: String,
    status: CloudSaveStatus,
    conflicted: Boolean?,
    blobName: String?,
    path: String?,
) {
    Log.d("nf_cloudsave_OperationDeleteSlot", "delete end $slotId, $status, conflicted:$conflicted, $blobName, $path")
    onDeleteSlotEnd("", slotId, status,
        status == CloudSaveStatus.OK || status == CloudSaveStatus.SLOT_CONFLICT, requestUuid, null)
}

/** Reports a failure: [CloudSaveEventLogger.onError]. */
internal fun CloudSaveEventLogger.logError(status: CloudSaveStatus, cause: Throwable?, slotId: String?) =
    onError(status, cause, slotId)

/** The SDK error code of the status: [CloudSaveStatus.errorCode]. */
internal fun CloudSaveStatus.toErrorCode(): Int = errorCode()
