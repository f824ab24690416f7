package com.netflix.nfgsdk.internal.cloudsave.operations

import com.netflix.games.network.NetworkState
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger
import com.netflix.nfgsdk.internal.cloudsave.operation.CloudSaveSlots
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils

/** What the conflict resolution calls; hands on to [CloudSaveSlots] and [CloudSaveUtils]. */
internal object SlotOperations {
    suspend fun refreshSlots(profileGuid: String, slotDao: SlotDao) = CloudSaveSlots.refreshSlots(profileGuid, slotDao)

    /** A new request uuid, for a slot that carries none. */
    fun currentDeviceId(): String = CloudSaveUtils.randomId()

    fun errorCodeOf(e: Throwable): CloudSaveStatus = CloudSaveUtils.toErrorType(e)

    /** The status the game gets: a profile switched meanwhile outranks the request's own. */
    fun resolveStatus(status: CloudSaveStatus, slotId: String?, profileGuid: String, currentProfileGuid: String?): CloudSaveStatus =
        CloudSaveUtils.resolveErrorType(status, slotId, profileGuid, currentProfileGuid)
}

/** The status of an SDK error code: [CloudSaveStatus.fromCode]. */
internal fun CloudSaveStatus.Companion.fromErrorCode(code: Int): CloudSaveStatus = CloudSaveStatus.fromCode(code)

/** The states of a local copy waiting to be sent: [SlotState.pendingStates]. */
internal fun SlotState.Companion.pendingLocalStates(): List<Int> = SlotState.pendingStates()

/** Keeps only the slot's row in that state: [SlotDao.deleteOtherStateSlot]. */
internal suspend fun SlotDao.resolveToState(profileGuid: String, slotId: String, state: Int) =
    deleteOtherStateSlot(profileGuid, slotId, state)

/** The slot's row in one of the states: [SlotDao.getSlotsByStates]. */
internal suspend fun SlotDao.getList(profileGuid: String, slotId: String, states: List<Int>): Slot? =
    getSlotsByStates(profileGuid, slotId, states)

/** The snapshot the slot's copy was made against. */
internal fun Slot.callUuid(): String? = lastSnapshotId

internal fun Slot.data(): String? = content

/** A local copy with no data is a delete waiting to be sent: [Slot.isLocalPending]. */
internal fun Slot.isDeleted(): Boolean = isLocalPending()

/** The uuid of the request that wrote the slot. */
internal fun Slot.deviceId(): String? = requestUuid

/** Reports a failure: [CloudSaveEventLogger.onError]. */
internal fun CloudSaveEventLogger.logError(status: CloudSaveStatus, cause: Throwable?, key: String?) =
    onError(status, cause, key)

/**
 * Reports the end of a conflict resolution ([CloudSaveEventLogger.onResolveSlotEnd]); the profile
 * is not known here, and the conflict flag and path are only logged.
 */
internal fun CloudSaveEventLogger.logResult(
    operationId: String,
    slotId: String,
    status: CloudSaveStatus,
    resolution: com.netflix.games.storage.blobs.ConflictResolution,
    isConflictError: Boolean?,
    snapshotId: String?,
    path: String?,
) {
    Log.d("nf_cloudsave_OperationResolveConflict", "resolve end $slotId, $status, conflict:$isConflictError, $path")
    onResolveSlotEnd("", slotId, status, resolution,
        status == CloudSaveStatus.OK || status == CloudSaveStatus.SLOT_CONFLICT, operationId, snapshotId)
}

/** A resolved local copy is sent at once only while online; offline it is only stored. */
internal fun NetworkState.isResolveUploadEnabled(): Boolean = isOnline()

/** The profile now current: [UserAgent.getCurrentProfileGuid]. */
internal val UserAgent.currentProfileGuid: String? get() = getCurrentProfileGuid()
