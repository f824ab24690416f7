package com.netflix.nfgsdk.internal.cloudsave.operation

import com.netflix.games.storage.blobs.Conflict
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.db.SlotTuple
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger
import com.netflix.nfgsdk.internal.cloudsave.remote.RemoteReadResponse
import com.netflix.nfgsdk.internal.cloudsave.requests.GetSlotRequest
import com.netflix.nfgsdk.internal.cloudsave.requests.SlotResult
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils

/** What the read operation shares with the others; hands on to [CloudSaveSlots] and [CloudSaveUtils]. */
internal object OperationSupport {
    suspend fun refreshSlots(profileGuid: String, repository: SlotDao) = CloudSaveSlots.refreshSlots(profileGuid, repository)

    fun statusOf(e: Throwable): CloudSaveStatus = CloudSaveSlots.statusFromException(e)

    /** The snapshot the slot's local copy was made against: [CloudSaveUtils.findVersion]. */
    suspend fun loadSnapshotId(profileGuid: String, slotId: String, repository: SlotDao): String? =
        CloudSaveUtils.findVersion(slotId, profileGuid, repository)

    /** Only a read that found the slot, or found it gone, is stored on the device. */
    fun skipsLocalSave(status: CloudSaveStatus): Boolean =
        status != CloudSaveStatus.OK && status != CloudSaveStatus.BLOB_NAME_NOT_FOUND

    /** The backend's copy of the slot, as the profile's REMOTE slot. */
    fun toSlot(profileGuid: String, response: RemoteReadResponse): Slot =
        Slot(profileGuid, response.name, response.data, SlotState.REMOTE.ordinal, response.id, null,
            response.lastModified)

    /** The slot's local and remote copies: [CloudSaveUtils.fetchPair]. */
    suspend fun loadLocalState(profileGuid: String, slotId: String, repository: SlotDao): SlotTuple =
        CloudSaveUtils.fetchPair(slotId, profileGuid, repository)

    fun toConflict(localState: SlotTuple): Conflict = CloudSaveSlots.toPublicSlotInfo(localState)

    /** The length of the slot's Base64 data. */
    fun sizeOf(data: String?): Int? = data?.length
}

/** The slot's local (pending or conflict) copy. */
internal val SlotTuple.localSlot: Slot? get() = local

internal val SlotTuple.remoteSlot: Slot? get() = remote

/** A save waiting for upload or in flight, or a conflict copy, is on the device: [SlotTuple.isPendingOrConflict]. */
internal fun SlotTuple.hasLocalChanges(): Boolean = isPendingOrConflict()

internal fun SlotTuple.hasConflict(): Boolean = bothPresent

internal fun SlotTuple.isMissing(): Boolean = isEmpty

internal fun SlotTuple.resultSlot(): Slot? = preferred()

internal fun SlotTuple.log(tag: String) = logTuple(tag)

internal val Slot.targetId: String get() = profileGuid

internal val Slot.data: String? get() = content

/** What the game gets as the blob's description: the snapshot's time. */
internal val Slot.description: String? get() = remoteTimestamp

internal val Slot.snapshotId: String? get() = lastSnapshotId

internal suspend fun SlotDao.insertSlot(slot: Slot) = upsertSlot(slot)

/** Reports a failure: [CloudSaveEventLogger.onError]. */
internal fun CloudSaveEventLogger.logException(status: CloudSaveStatus, cause: Throwable?, key: String?) =
    onError(status, cause, key)

/**
 * Reports the end of read [requestUuid] ([CloudSaveEventLogger.onReadSlotEnd]); the profile is not
 * known here, and size and cache flag are only logged.
 */
internal fun CloudSaveEventLogger.logRead(
    requestUuid: String,
    slotId: String,
    status: CloudSaveStatus,
    size: Int?,
    cached: Boolean?,
    snapshotId: String?,
    traceId: String?,
) {
    Log.d("nf_cloudsave_OperationReadSlot", "read end $slotId, $status, size:$size, cached:$cached, $traceId")
    onReadSlotEnd("", slotId, status, null,
        status == CloudSaveStatus.OK || status == CloudSaveStatus.SLOT_CONFLICT, requestUuid, snapshotId)
}

/** Sends the read: [GetSlotRequest.fetchMetric]. */
internal suspend fun GetSlotRequest.read(): SlotResult = fetchMetric()

// What the read and the delete operations read of the backend's answer ([SlotResult]).

internal fun SlotResult.status(): CloudSaveStatus = status

/** The slot's name (also its name on the backend). */
internal fun SlotResult.slot(): String = name

internal fun SlotResult.slotId(): String = name

internal fun SlotResult.remoteSlotId(): String = name

internal fun SlotResult.blobName(): String = name

/** The snapshot's Base64 data, null when the backend holds no copy. */
internal fun SlotResult.blob(): String? = data

internal fun SlotResult.snapshotId(): String? = id

/** The GraphQL client keeps no response cache: every answer comes from the backend. */
internal fun SlotResult.isCached(): Boolean = false

/** The backend's explanation of a refused name, else the first GraphQL error message. */
internal fun SlotResult.errorMessage(): String? = errorDescription ?: message

/** The slot requests keep no trace id. */
internal fun SlotResult.traceId(): String? = null

/** The uuid of the request a delete was sent with. */
internal fun SlotResult.version(): String? = tag.ifEmpty { null }

/** On a delete's conflict, whether the backend's copy came from another device. */
internal fun SlotResult.conflicted(): Boolean? = forcePush
