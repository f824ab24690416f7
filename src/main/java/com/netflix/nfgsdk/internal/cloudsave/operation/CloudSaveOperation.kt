package com.netflix.nfgsdk.internal.cloudsave.operation

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotTuple
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils

/**
 * A slot save operation of [correlationId] on slot [slotId] of profile [profileGuid]: stores the
 * save and sends it ([SlotSaver]); the subclass builds the game's result.
 *
 * The accessors keep the names the operations call them by: [userId] is the profile, [profileId]
 * the slot and [slotId] the operation's correlation id.
 */
abstract class CloudSaveOperation<T>(
    private val correlationId: String,
    private val profileGuid: String,
    private val slotId: String,
    private val events: CloudSaveEventLogger,
    protected val userAgent: UserAgent,
    private val repository: SlotDao,
) {
    private val saver = SlotSaver(userAgent, repository)
    private val reporter = OperationReporter(events, profileGuid)

    /** The profile. */
    fun userId(): String = profileGuid

    /** The slot. */
    fun profileId(): String = slotId

    /** The operation's correlation id. */
    fun slotId(): String = correlationId

    fun database(): SlotDao = repository

    fun reporter(): OperationReporter = reporter

    abstract fun buildResult(
        status: CloudSaveStatus,
        profileId: String?,
        metadata: String?,
        slotMetadata: SlotTuple? = null,
        conflict: Boolean? = null,
        message: String? = null,
        cloudVersionId: String?
    ): NetflixResult<T>

    /** Stores the slot: [SlotSaver.store]. */
    suspend fun storeSlot(slot: Slot, isLocal: Boolean) = saver.store(slot, isLocal)

    /**
     * Sends the slot ([SlotSaver.upload]) and builds the result: a save not sent counts as done
     * for the game (it waits for upload); a clash carries both copies of the slot.
     */
    suspend fun uploadSlot(tag: String, slot: Slot): NetflixResult<T> {
        Log.d(tag, "uploadSlot ${userId()}, ${profileId()}, ${slotId()}, base:${slot.lastSnapshotId}")
        val response = saver.upload(slot, slot.requestUuid ?: correlationId)
        return when (response.responseStatus) {
            CloudSaveStatus.OK ->
                buildResult(CloudSaveStatus.OK, profileId(), null, cloudVersionId = response.currentSnapshotId)
            CloudSaveStatus.SLOT_CONFLICT ->
                buildResult(CloudSaveStatus.SLOT_CONFLICT, profileId(), null,
                    CloudSaveUtils.fetchPair(slot.slotId, slot.profileGuid, repository),
                    response.isMultiDeviceConflict, cloudVersionId = response.currentSnapshotId)
            CloudSaveStatus.NETWORK, CloudSaveStatus.INTERNAL ->
                buildResult(CloudSaveStatus.OK, profileId(), null, cloudVersionId = null)
            else -> buildResult(response.responseStatus, profileId(), null, message = response.errorDescription,
                cloudVersionId = null)
        }
    }

    /** An OK or conflict result with no slot copies to hand the game. */
    fun logMissingMetadata(tag: String, status: CloudSaveStatus, profileGuid: String, slotId: String?, correlationId: String) {
        Log.d(tag, "no slot metadata for $status: $profileGuid, $slotId, $correlationId")
    }
}

/** Reports a slot operation of one profile to the client-logging events. */
class OperationReporter(private val events: CloudSaveEventLogger, private val profileGuid: String) {
    /** The end of a save: [CloudSaveEventLogger.onSaveSlotEnd]. */
    fun reportResult(
        correlationId: String,
        slotId: String,
        status: CloudSaveStatus,
        conflict: Boolean?,
        metadata: String?,
        snapshotId: String?,
    ) {
        Log.d("nf_cloudsave_OperationSaveSlot", "save end $slotId, $status, conflict:$conflict, $metadata")
        events.onSaveSlotEnd(profileGuid, slotId, status,
            status == CloudSaveStatus.OK || status == CloudSaveStatus.SLOT_CONFLICT, correlationId, snapshotId)
    }

    /** A failure: [CloudSaveEventLogger.onError]. */
    fun reportError(status: CloudSaveStatus, cause: Throwable?, slotId: String?) = events.onError(status, cause, slotId)
}
