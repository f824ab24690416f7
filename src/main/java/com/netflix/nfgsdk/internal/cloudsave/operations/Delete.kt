/*
 * Resolves a conflict on one save slot in favor of either the remote or the local copy, as chosen
 * by the ConflictResolution passed in. execute runs keepRemote or keepLocal, then refreshes the
 * slot list. Any exception goes to handleFailure, which logs it and falls back to the same choice
 * without uploading. The local path first rebuilds the conflicting data as a LOCAL_IN_FLIGHT slot
 * through findConflict. It then stores, uploads or deletes that slot, depending on config and the
 * slot's deleted flag.
 */
package com.netflix.nfgsdk.internal.cloudsave.operations

import com.netflix.games.NetflixResult
import com.netflix.games.config.CloudSaveConfig
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotEvent
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.events.EventLogger

class Delete(
  private val gameId: String,
  slotId: String,
  operationId: String,
  userAgent: UserAgent,
  slotDao: SlotDao,
  private val conflictResolution: ConflictResolution,
  eventLogger: EventLogger,
  private val config: CloudSaveConfig,
) :
  Operation<Unit>(gameId, slotId, operationId, eventLogger, userAgent, slotDao) {

  companion object {
    private const val TAG = "nf_cloudsave_OperationResolveConflict"
  }

  @Throws(DatabaseException::class)
  suspend fun execute(): NetflixResult<Unit> {
    Log.d(
      TAG,
      "${gameId()}, ${slotId()}, ${operationId()}, data: ${conflictResolution.name}"
    )

    return try {
      // Every value other than KEEP_REMOTE takes the local path.
      val result = if (ConflictResolution.KEEP_REMOTE == conflictResolution) {
        keepRemote()
      } else {
        keepLocal()
      }
      SlotOperations.refreshSlots(gameId(), slotDao())
      result
    } catch (e: Exception) {
      handleFailure(e)
    }
  }

  // Resolves the slot to its remote state and finishes with the remote call uuid.
  @Throws(DatabaseException::class)
  private suspend fun keepRemote(): NetflixResult<Unit> {
    // The remote row is read only after resolving; if none is found, finish gets a null call uuid.
    slotDao().resolveToState(gameId(), slotId(), SlotState.REMOTE.ordinal)
    val remoteSlot = slotDao().getSlot(gameId(), slotId(), SlotState.REMOTE.ordinal)
    return finish(remoteSlot?.callUuid())
  }

  // Keeps the local version: either stores it, uploads it, or runs its pending delete.
  @Throws(DatabaseException::class)
  private suspend fun keepLocal(): NetflixResult<Unit> {
    // Passing true clears the call uuid, so storeLocal on this path finishes with a null call
    // uuid.
    val localSlot = findConflict(true) ?: return finish(null)
    // With resolve upload off, the slot is saved with true as the second argument and nothing is
    // sent to the server.
    if (!config.isResolveUploadEnabled()) {
      return storeLocal(localSlot)
    }
    saveSlot(localSlot, false)
    // A slot not marked deleted is uploaded; a deleted one has its delete sent instead.
    if (!localSlot.isDeleted()) {
      return upload(TAG, localSlot)
    }
    Log.d(
      TAG,
      "doing pending delete for local resolve case ${gameId()}, ${slotId()}, ${operationId()}"
    )
    // The device id comes from the slot, falling back to the current device when the slot has
    // none.
    val deleteResult = DeleteSlotOperation(
      gameId(),
      slotId(),
      userAgent(),
      slotDao(),
      eventLogger(),
      localSlot.deviceId() ?: SlotOperations.currentDeviceId(),
      true,
      config
    ).deleteSlot(TAG, localSlot)
    Log.d(
      TAG,
      "previousUpload result ${gameId()}, ${slotId()}, ${operationId()}, ${deleteResult.result().error?.code}"
    )
    // A missing error code is mapped as 0, and the reported device id is the one returned by the
    // delete result.
    return createResult(
      CloudSaveStatus.fromErrorCode(deleteResult.result().error?.code ?: 0),
      slotId(),
      null,
      null,
      null,
      deleteResult.result().error?.message,
      deleteResult.deviceId()
    )
  }

  @Throws(DatabaseException::class)
  private suspend fun handleFailure(e: Exception): NetflixResult<Unit> {
    // An exception thrown from keepRemote or storeLocal here is not caught and leaves execute.
    eventLogger().logError(SlotOperations.errorCodeOf(e), e, gameId)
    if (conflictResolution == ConflictResolution.KEEP_REMOTE) {
      return keepRemote()
    }
    // Passing false keeps the conflict slot's call uuid, so storeLocal reports it.
    val localSlot = findConflict(false)
    if (localSlot != null) {
      return storeLocal(localSlot)
    }
    // With neither a conflict slot nor a pending local slot, the result is still OK.
    return finish(null)
  }

  @Throws(DatabaseException::class)
  private suspend fun finish(callUuid: String?): NetflixResult<Unit> {
    val result = createResult(CloudSaveStatus.OK, slotId(), callUuid)
    SlotOperations.refreshSlots(gameId(), slotDao())
    return result
  }

  @Throws(DatabaseException::class)
  private suspend fun storeLocal(slot: Slot): NetflixResult<Unit> {
    saveSlot(slot, true)
    return finish(slot.callUuid())
  }

  /**
   * Callers in this class pass slotId() as methodName; resolveStatus maps the status, and both OK
   * and SLOT_CONFLICT become a success with Unit, while any other status becomes an error with its
   * code and the given message.
   */
  override fun createResult(status: CloudSaveStatus, methodName: String?, currentCallUuid: String?, currentEvent: SlotEvent?, isConflictError: Boolean?, errorMessage: String?, deviceId: String?): NetflixResult<Unit> {
    val slotCompletion = SlotOperations.resolveStatus(status, methodName, gameId(), userAgent().currentProfileGuid)
    eventLogger().logResult(operationId(), slotId(), slotCompletion, conflictResolution, isConflictError, currentCallUuid, deviceId)

    return when (slotCompletion) {
        CloudSaveStatus.OK, CloudSaveStatus.SLOT_CONFLICT -> NetflixResult.withData(Unit)
      else -> {
        NetflixResult.withError(slotCompletion.errorCode(), errorMessage)
      }
    }
  }

  // Takes the conflict slot, or else a pending local one, as a new LOCAL_IN_FLIGHT slot.
  @Throws(DatabaseException::class)
  private suspend fun findConflict(resetCallUuid: Boolean): Slot? {
    // A CONFLICT row takes priority; pending local states are checked only when none exists.
    var conflictSlot = slotDao().getSlot(gameId(), slotId(), SlotState.CONFLICT.ordinal)
    if (conflictSlot == null) {
      conflictSlot = slotDao().getList(gameId(), slotId(), SlotState.pendingLocalStates())
        ?: return null
    }
    // The copy is tagged with this operationId and always gets the LOCAL_IN_FLIGHT state, whatever
    // the source row's state.
    return Slot(gameId(), slotId(), conflictSlot.data(), SlotState.LOCAL_IN_FLIGHT.ordinal, if (resetCallUuid) null else conflictSlot.callUuid(), operationId(), null)
  }
}
