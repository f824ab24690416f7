package com.netflix.nfgsdk.internal.cloudsave.operations

import com.netflix.games.NetflixResult
import com.netflix.games.internal.Clock
import com.netflix.games.network.NetworkState
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.games.OperationResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger
import com.netflix.nfgsdk.internal.cloudsave.sync.PendingSlotSync
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils

// Names the operation manager calls, each handing on to the operation or in-build member that
// does the job.

/** The slot-ids operation: [GetIdsOperation]. */
internal typealias GetSlotIdsOperation = GetIdsOperation

internal suspend fun GetIdsOperation.run(): NetflixResult<List<String>> = getIds()

internal suspend fun ReadSlotOperation.run(): NetflixResult<ReadPlayerBlobResult> = readSlot()

internal suspend fun DeleteSlotOperation.run(): OperationResult<DeletePlayerBlobResult> = execute()

internal suspend fun SaveSlotOperation.run(): NetflixResult<WritePlayerBlobResult> = save()

/** The conflict resolution of slot [slotId] of [profileGuid], as operation [correlationId]: [Delete]. */
internal fun ResolveConflictOperation(
    correlationId: String,
    profileGuid: String,
    slotId: String,
    userAgent: UserAgent,
    database: SlotDao,
    resolution: ConflictResolution,
    events: CloudSaveEventLogger,
    network: NetworkState,
): Delete = Delete(profileGuid, slotId, correlationId, userAgent, database, resolution, events, network)

internal suspend fun Delete.run(): NetflixResult<Unit> = execute()

/** The sync of what the profile changed on this device while offline: [PendingSlotSync]. */
internal fun SyncProfileEvents(
    profileGuid: String,
    userAgent: UserAgent,
    database: SlotDao,
    events: CloudSaveEventLogger,
    network: NetworkState,
): PendingSlotSync = PendingSlotSync(profileGuid, userAgent, database, events, network)

internal suspend fun PendingSlotSync.run() = syncPendingSlots()

/** Syncs only while the device is online. */
internal fun NetworkState.isSyncEnabled(): Boolean = isOnline()

internal fun Clock.now(): Long = currentTimeMillis()

internal val UserAgent.allProfiles: Array<UserProfile>? get() = getAllProfiles()

/** The profiles with a save or delete waiting for upload: [SlotDao.getProfileGuids]. */
internal suspend fun SlotDao.getPendingProfileGuids(): List<String> =
    getProfileGuids(SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)

/** The uuid of the request that wrote the slot. */
internal val Slot.correlationId: String? get() = requestUuid

/** The data the slot's save carries. */
internal val Slot.clientId: String? get() = content

internal suspend fun OperationHelper.notifyCallback(block: suspend () -> Unit) = CloudSaveUtils.runOnMain(block)

internal fun OperationHelper.generateCorrelationId(): String = CloudSaveUtils.randomId()

/** Reports a failure: [CloudSaveEventLogger.onError]. */
internal fun CloudSaveEventLogger.logException(status: CloudSaveStatus, cause: Throwable?, slotId: String?) =
    onError(status, cause, slotId)

/** The end of a conflict resolution: [logResult]. */
internal fun CloudSaveEventLogger.logResolveConflict(
    correlationId: String,
    slotId: String,
    status: CloudSaveStatus,
    resolution: ConflictResolution,
    isConflictError: Boolean?,
    snapshotId: String?,
    path: String?,
) = logResult(correlationId, slotId, status, resolution, isConflictError, snapshotId, path)

/**
 * The end of read [requestUuid]: [CloudSaveEventLogger.onReadSlotEnd]; the profile is not known
 * here, and size, cache flag and trace id are not kept.
 */
internal fun CloudSaveEventLogger.logReadSlot(
    requestUuid: String,
    slotId: String,
    status: CloudSaveStatus,
    size: Int?,
    cached: Boolean?,
    snapshotId: String?,
    traceId: String?,
) = onReadSlotEnd("", slotId, status, null,
    status == CloudSaveStatus.OK || status == CloudSaveStatus.SLOT_CONFLICT, requestUuid, snapshotId)

/** The end of a delete ([CloudSaveEventLogger.onDeleteSlotEnd]); the profile is not known here. */
internal fun CloudSaveEventLogger.logDeleteSlot(
    correlationId: String,
    slotId: String,
    status: CloudSaveStatus,
    conflicted: Boolean?,
    blobName: String?,
    snapshotId: String?,
) = onDeleteSlotEnd("", slotId, status,
    status == CloudSaveStatus.OK || status == CloudSaveStatus.SLOT_CONFLICT, correlationId, snapshotId)

/** The end of a save ([CloudSaveEventLogger.onSaveSlotEnd]); the profile is not known here. */
internal fun CloudSaveEventLogger.logSaveSlot(
    correlationId: String,
    slotId: String,
    status: CloudSaveStatus,
    conflict: Boolean?,
    metadata: String?,
    snapshotId: String?,
) = onSaveSlotEnd("", slotId, status,
    status == CloudSaveStatus.OK || status == CloudSaveStatus.SLOT_CONFLICT, correlationId, snapshotId)

/** The end of a slot-ids request: [CloudSaveEventLogger.onGetSlotIdsEnd]. */
internal fun CloudSaveEventLogger.logGetSlotIds(profileGuid: String, status: CloudSaveStatus, snapshotId: String?) =
    onGetSlotIdsEnd(profileGuid, status, snapshotId)
