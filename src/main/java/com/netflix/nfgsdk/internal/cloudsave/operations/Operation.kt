package com.netflix.nfgsdk.internal.cloudsave.operations

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.db.SlotTuple
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger
import com.netflix.nfgsdk.internal.cloudsave.operation.SlotSaver
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils

/**
 * A slot operation [operationId] on slot [slotId] of profile [gameId] that stores and sends the
 * slot's save ([SlotSaver]); the subclass builds the game's result.
 */
abstract class Operation<T>(
    private val gameId: String,
    private val slotId: String,
    private val operationId: String,
    private val eventLogger: CloudSaveEventLogger,
    private val userAgent: UserAgent,
    private val slotDao: SlotDao,
) {
    private val saver = SlotSaver(userAgent, slotDao)

    /** The profile. */
    fun gameId(): String = gameId

    fun slotId(): String = slotId

    fun operationId(): String = operationId

    fun eventLogger(): CloudSaveEventLogger = eventLogger

    fun userAgent(): UserAgent = userAgent

    fun slotDao(): SlotDao = slotDao

    abstract fun createResult(
        status: CloudSaveStatus,
        methodName: String?,
        currentCallUuid: String?,
        currentEvent: SlotTuple? = null,
        isConflictError: Boolean? = null,
        errorMessage: String? = null,
        deviceId: String? = null,
    ): NetflixResult<T>

    /** Stores the slot: [SlotSaver.store]. */
    suspend fun saveSlot(slot: Slot, isLocal: Boolean) = saver.store(slot, isLocal)

    /**
     * Sends the slot on top of the backend's copy the device holds (its REMOTE snapshot), through
     * [SlotSaver.upload], and builds the result: a save not sent counts as done (it waits for
     * upload); a clash carries both copies of the slot.
     */
    suspend fun upload(tag: String, slot: Slot): NetflixResult<T> {
        val base = slotDao.getSnapshotId(gameId, slotId, SlotState.REMOTE.ordinal)
        Log.d(tag, "upload $gameId, $slotId, $operationId, base:$base")
        val response = saver.upload(slot.copy(lastSnapshotId = base), slot.requestUuid ?: operationId)
        return when (response.responseStatus) {
            CloudSaveStatus.OK -> createResult(CloudSaveStatus.OK, slotId, response.currentSnapshotId)
            CloudSaveStatus.SLOT_CONFLICT ->
                createResult(CloudSaveStatus.SLOT_CONFLICT, slotId, response.currentSnapshotId,
                    CloudSaveUtils.fetchPair(slotId, gameId, slotDao), response.isMultiDeviceConflict)
            CloudSaveStatus.NETWORK, CloudSaveStatus.INTERNAL -> createResult(CloudSaveStatus.OK, slotId, null)
            else -> createResult(response.responseStatus, slotId, null, errorMessage = response.errorDescription)
        }
    }
}
