/*
 * Saves one cloud-save slot for a user and profile by writing it locally and, when online and
 * network use is not skipped, uploading it. save builds the slot from the stored version, picks
 * the upload or local-only path, and hands any exception from either path to onFailure. Every
 * outcome goes through buildResult, which reports the status before turning it into a
 * NetflixResult.
 */
package com.netflix.nfgsdk.internal.cloudsave.operation

import com.netflix.games.NetflixResult
import com.netflix.games.network.Connectivity
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotMetadata
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger as CloudSaveEvents

class SaveSlotOperation(
        userId: String,
        deviceId: String,
        profileId: String,
        userAgent: UserAgent,
        dao: SlotDao,
        private val requestTag: String,
        events: CloudSaveEvents,
        private val skipNetwork: Boolean,
        private val connectivity: Connectivity
) : CloudSaveOperation<WritePlayerBlobResult>(
        userId, deviceId, profileId, events, userAgent, dao
) {

    @Throws(DatabaseException::class)
    suspend fun save(): NetflixResult<WritePlayerBlobResult> {
        // The slot is built outside the try block, so a failure while loading the version or
        // creating the slot leaves save directly instead of reaching onFailure.
        val slot = CloudSaveHelper.createSlot(
            userId(),
            profileId(),
            slotId(),
            null,
            requestTag,
            CloudSaveHelper.loadSlotVersion(
                userId(),
                profileId(),
                database()
            )
        )
        return try {
            // Both conditions must hold for the upload path; being online with skipNetwork set
            // still takes the local branch.
            if (connectivity.isOnline() && !skipNetwork) {
                storeSlot(slot, false)
                // storeSlot runs before the upload, and onSlotSaved runs only if the upload did
                // not throw; the upload's own result is returned unchanged.
                val result = uploadSlot(TAG, slot)
                CloudSaveHelper.onSlotSaved(userId(), database())
                Log.d(TAG, "Online save response")
                result
            } else {
                if (skipNetwork) {
                    Log.d(TAG, "skipping network!! request " + userId() + ", " + profileId() + ", " + slotId())
                }
                // Without a network request the slot is only kept locally and reported as saved.
                storeSlot(slot, true)
                // No slot metadata is passed, so buildResult logs missing metadata and returns a
                // result with null slot info.
                val result = buildResult(CloudSaveStatus.OK, profileId(), null, null, null, null, null)
                CloudSaveHelper.onSlotSaved(userId(), database())
                Log.d(TAG, "Offline save response")
                result
            }
        } catch (e: Exception) {
            Log.d(TAG, "Exception save response")
            onFailure(slot, e)
        }
    }

    override fun buildResult(
        status: CloudSaveStatus,
        profileId: String?,
        metadata: String?,
        slotMetadata: SlotMetadata?,
        conflict: Boolean?,
        message: String?,
        cloudVersionId: String?
    ): NetflixResult<WritePlayerBlobResult> {
        // The status is reported before branching, so error statuses are reported too.
        reporter().reportResult(slotId(), profileId(), status, conflict, metadata, cloudVersionId)
        return when (status) {
            CloudSaveStatus.OK, CloudSaveStatus.SLOT_CONFLICT -> {
                if (slotMetadata == null) {
                    logMissingMetadata(TAG, status, userId(), profileId, slotId())
                    NetflixResult.withData(WritePlayerBlobResult(null))
                } else {
                    // If validate throws, the exception leaves buildResult before any data result
                    // is built.
                    SlotMetadata.validate(slotMetadata)
                    NetflixResult.withData(WritePlayerBlobResult(CloudSaveHelper.toSlotInfo(slotMetadata)))
                }
            }
            else -> NetflixResult.withError(status.errorCode(), message)
        }
    }

    /**
     * Handles a failed save: marks the slot as in flight and, for network or internal
     * errors, keeps the slot stored locally and reports success.
     */
    private suspend fun onFailure(
        slot: Slot,
        throwable: Exception
    ): NetflixResult<WritePlayerBlobResult> {
        // For example, an exception mapped to NETWORK is reported as an error here, then stored
        // locally and returned as OK with null slot info.
        val app = CloudSaveHelper.statusOf(throwable)
        reporter().reportError(app, throwable, slotId())
        try {
            // If marking the slot in flight fails, no further step runs and the caller gets
            // DISK_ACCESS.
            database().updateState(
                userId(), profileId(), SlotState.LOCAL_IN_FLIGHT.ordinal
            )
        } catch (e: Exception) {
            return onDiskAccessError(e)
        }

        if (app == CloudSaveStatus.NETWORK || app == CloudSaveStatus.INTERNAL) {
            try {
                storeSlot(slot, true)
            } catch (e: Exception) {
                return onDiskAccessError(e)
            }
            try {
                CloudSaveHelper.onSlotSaved(
                    userId(),
                    database()
                )
            } catch (e: Exception) {
                return onDiskAccessError(e)
            }
            return try {
                buildResult(CloudSaveStatus.OK, profileId(), null, cloudVersionId = null)
            } catch (e: Exception) {
                onDiskAccessError(e)
            }
        } else {
            // Other statuses become error results through the else branch of buildResult, which
            // carries status.errorCode().
            return try {
                buildResult(app, profileId(), null, cloudVersionId = null)
            } catch (e: Exception) {
                onDiskAccessError(e)
            }
        }
    }

    /**
     * The status is reported twice: once as an error here, then as a result inside buildResult.
     * This call is not wrapped in try, so an exception from buildResult propagates to the caller.
     */
    private fun onDiskAccessError(e: Exception): NetflixResult<WritePlayerBlobResult> {
        reporter().reportError(CloudSaveStatus.DISK_ACCESS, e, slotId())
        return buildResult(
            CloudSaveStatus.DISK_ACCESS,
            profileId(),
            null,
            cloudVersionId = null
        )
    }

    companion object {
        private const val TAG = "nf_cloudsave_OperationSaveSlot"
    }
}
