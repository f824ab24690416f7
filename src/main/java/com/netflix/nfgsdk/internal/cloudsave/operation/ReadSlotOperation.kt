/*
 * Reads one save slot for a target and profile. It checks connectivity, tries a remote read,
 * copies the server's answer into the local repository, and builds the caller's result from the
 * stored local state. readSlot sends control to doOnlineRead or getOfflineResult, and any
 * exception in the online path falls back to the offline path with a status derived from that
 * exception. doOnlineRead passes to handleReadConflict when the stored state reports local changes
 * after an OK or not-found read. Each returned value is produced by buildResult, which logs a read
 * event and refreshes the target's slots.
 */
package com.netflix.nfgsdk.internal.cloudsave.operation

import com.netflix.games.NetflixResult
import com.netflix.games.network.NetworkState
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException
import com.netflix.nfgsdk.internal.cloudsave.db.LocalSlotState
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotRepository
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger as CloudSaveEvents
import com.netflix.nfgsdk.internal.cloudsave.remote.RemoteReadResponse
import com.netflix.nfgsdk.internal.cloudsave.remote.RemoteSlotReader

/**
 * Reads a cloud save slot, falling back to the locally stored copy when offline.
 */
class ReadSlotOperation(
    private val targetId: String,
    private val slotId: String,
    private val userAgent: UserAgent,
    private val database: SlotRepository,
    private val events: CloudSaveEvents,
    private val profileGuid: String,
    private val network: NetworkState
) {

    @Throws(DatabaseException::class)
    suspend fun readSlot(): NetflixResult<ReadPlayerBlobResult> {
        Log.d(TAG, "$targetId, $slotId, $profileGuid")
        // refreshSlots runs here, outside the try, and again at the end of buildResult, so it
        // brackets every read.
        OperationSupport.refreshSlots(targetId, database)
        // Any exception from the online path is caught here, including a failed `!!` in
        // handleReadConflict, and turned into an offline result.
        return try {
            if (!network.isOnline()) {
                getOfflineResult(CloudSaveStatus.NETWORK)
            } else {
                doOnlineRead()
            }
        } catch (ex: Exception) {
            Log.e(TAG, "OperationReadSlot exception $ex")
            // The status mapped from the exception decides, through canReadLocal, whether the
            // fallback looks at the local copy at all.
            val status: CloudSaveStatus = OperationSupport.statusOf(ex)
            events.logException(status, ex, profileGuid)
            getOfflineResult(status)
        }
    }

    @Throws(DatabaseException::class)
    private suspend fun doOnlineRead(): NetflixResult<ReadPlayerBlobResult> {
        Log.d(TAG, "doOnlineRead")
        // Captured before the remote read and before the save below can overwrite the stored slot,
        // so handleReadConflict compares the old snapshot id with the server's current one.
        val snapshotIdBeforeRead: String? = OperationSupport.loadSnapshotId(targetId, slotId, database)
        val onlineReadResponse: RemoteReadResponse = RemoteSlotReader(slotId, userAgent, profileGuid).read()
        val onlineReadStatus = onlineReadResponse.status()
        // Only OK and BLOB_NAME_NOT_FOUND touch the repository; every other status leaves the
        // stored slots as they were.
        if (onlineReadStatus == CloudSaveStatus.OK
            || onlineReadStatus == CloudSaveStatus.BLOB_NAME_NOT_FOUND) {
            // Store what the server returned, or drop the remote copy when there is no blob
            if (OperationSupport.skipsLocalSave(onlineReadResponse.status())) {
                // When skipsLocalSave accepts the status, neither the save nor the delete runs.
                Unit
            } else if (onlineReadResponse.blob() != null) {
                database.saveSlot(OperationSupport.toSlot(targetId, onlineReadResponse))
            } else {
                // No blob, for example on BLOB_NAME_NOT_FOUND, removes only the REMOTE-state entry
                // for this slot.
                database.deleteSlot(targetId, slotId, SlotState.REMOTE.ordinal)
            }
        }
        Log.d(TAG, "onlineReadResponse slot: ${onlineReadResponse.slot()}  status: ${onlineReadResponse.status()}")
        // Reloaded after the write above, so the state includes the server copy just stored or
        // removed.
        val localState: LocalSlotState = OperationSupport.loadLocalState(targetId, slotId, database)
        val status = onlineReadResponse.status()
        if ((status == CloudSaveStatus.OK
                || status == CloudSaveStatus.BLOB_NAME_NOT_FOUND) && localState.hasLocalChanges()) {
            return handleReadConflict(onlineReadResponse, localState, snapshotIdBeforeRead)
        }
        // The remote status and error message pass through unchanged, so a failed remote read is
        // reported by buildResult through status.errorCode().
        return buildResult(
            onlineReadResponse.status(),
            localState,
            onlineReadResponse.isCached(),
            onlineReadResponse.errorMessage(),
            onlineReadResponse.traceId()
        )
    }

    @Throws(DatabaseException::class)
    private suspend fun getOfflineResult(status: CloudSaveStatus): NetflixResult<ReadPlayerBlobResult> {
        Log.d(TAG, "getOfflineResult $status")
        var readStatus = status
        // A status that cannot read local data yields an empty state, and buildResult then reports
        // that status as an error.
        val localState = if (!status.canReadLocal()) {
            LocalSlotState(null, null)
        } else {
            try {
                OperationSupport.loadLocalState(targetId, slotId, database)
            } catch (ex: Exception) {
                // A failed local load replaces the incoming status, so the result reports the
                // database failure instead of the original one.
                readStatus = OperationSupport.statusOf(ex)
                events.logException(readStatus, ex, profileGuid)
                LocalSlotState(null, null)
            }
        }
        return buildResult(readStatus, localState, null, null, null)
    }

    /**
     * Compares the snapshot id seen before the read with the one the server returned:
     * a mismatch is reported as a conflict, otherwise the local slot is returned and synced.
     */
    @Throws(DatabaseException::class)
    private suspend fun handleReadConflict(
        onlineReadResponse: RemoteReadResponse,
        localState: LocalSlotState,
        snapshotIdBeforeRead: String?
    ): NetflixResult<ReadPlayerBlobResult> {
        Log.d(TAG, "handleReadConflict status: ${onlineReadResponse.status()}")
        Log.d(TAG, "snapshotIdBeforeRead: $snapshotIdBeforeRead, snapshotIdAfterRead ${onlineReadResponse.snapshotId()}")
        // Any difference counts, including null against a value, for example a slot that had no
        // stored snapshot id before the read but came back with one.
        if (snapshotIdBeforeRead != onlineReadResponse.snapshotId()) {
            Log.d(TAG, "Return conflict")
            val localSlot = localState.localSlot
            // Only a slot waiting for upload is moved into CONFLICT state. The insert runs before
            // the delete, so the pending data is never absent from the repository between the two
            // calls.
            if (localSlot != null && localSlot.state == SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal) {
                // Keep the pending upload as a conflict copy and remove the waiting entry
                val conflictSlot = localSlot.copy(state = SlotState.CONFLICT.ordinal)
                database.insertSlot(conflictSlot)
                database.deleteSlot(localSlot.targetId, localSlot.slotId, localSlot.state)
            }
            // This pairs the local slot as loaded earlier, still in its old state, with the server
            // copy rebuilt from the response.
            val conflictState = LocalSlotState(
                localState.localSlot,
                OperationSupport.toSlot(targetId, onlineReadResponse)
            )
            return buildResult(
                CloudSaveStatus.SLOT_CONFLICT,
                conflictState,
                onlineReadResponse.isCached(),
                null,
                onlineReadResponse.traceId()
            )
        }
        Log.d(TAG, "Return local slot")
        // Connectivity is checked again because the remote read may have taken time.
        if (!network.isOnline()) {
            Log.d(TAG, "can't sync while offline, skipping")
        } else {
            // The assertion assumes a local slot exists. If it is null, the exception reaches
            // readSlot's catch.
            val localSlot = localState.localSlot!!
            // The copy carries this read's request uuid so the sync is attributed to this reader.
            val syncSlot = localSlot.copy(requestUuid = profileGuid)
            SyncSlotOperation(targetId, userAgent, database, events, network).sync(syncSlot)
        }
        val status = CloudSaveStatus.OK
        // Reloaded after the sync because the sync may have changed the stored slots.
        val refreshedState: LocalSlotState = OperationSupport.loadLocalState(targetId, slotId, database)
        return buildResult(
            status,
            refreshedState,
            onlineReadResponse.isCached(),
            null,
            onlineReadResponse.traceId()
        )
    }

    /** Builds the read result from the local slot state and reports the read. */
    @Throws(DatabaseException::class)
    private suspend fun buildResult(
        status: CloudSaveStatus,
        localState: LocalSlotState,
        cached: Boolean?,
        errorMessage: String?,
        traceId: String?
    ): NetflixResult<ReadPlayerBlobResult> {
        localState.log(TAG)
        // Starts as the remote slot, so conflict and error results log the remote size and
        // snapshot id.
        var slot: Slot? = localState.remoteSlot
        val result: NetflixResult<ReadPlayerBlobResult>
        // Conflict data is returned only for a non-success status while online with a conflict
        // present, and the blob container is empty.
        if (!status.isSuccess() && network.isOnline() && localState.hasConflict()) {
            result = NetflixResult.withData(
                ReadPlayerBlobResult(
                    Base64BlobContainer(null, null),
                    OperationSupport.toConflict(localState)
                )
            )
        } else if (status.canReadLocal()) {
            if (localState.isMissing()) {
                // A readable status with no slot gives error -1001 with the remote error message,
                // which is null on offline and conflict paths.
                result = NetflixResult.withError(-1001, errorMessage)
            } else {
                // The slot is reassigned so the logged size and snapshot id match what the caller
                // receives.
                slot = localState.resultSlot()
                result = wrap(slot)
            }
        } else {
            result = NetflixResult.withError(status.errorCode(), errorMessage)
        }
        // The logged status is derived from the built result, not from the status passed in, so a
        // conflict or missing slot is logged as what was returned.
        events.logRead(
            profileGuid,
            slotId,
            CloudSaveStatus.fromResult(result),
            OperationSupport.sizeOf(slot?.data),
            cached,
            slot?.snapshotId,
            traceId
        )
        OperationSupport.refreshSlots(targetId, database)
        return result
    }

    companion object {
        private const val TAG = "nf_cloudsave_OperationReadSlot"

        /**
         * A null slot gives a container whose description and data are both null.
         */
        private fun wrap(slot: Slot?): NetflixResult<ReadPlayerBlobResult> {
            return NetflixResult.withData(
                ReadPlayerBlobResult(
                    Base64BlobContainer(
                        slot?.description, slot?.data
                    ),
                    null
                )
            )
        }
    }
}
