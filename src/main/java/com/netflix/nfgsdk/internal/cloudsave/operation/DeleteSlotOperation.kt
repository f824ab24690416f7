/*
 * Deletes one player's cloud-save slot: it first updates the local repository, then, when online,
 * sends a remote delete request and uses the returned status to bring the local records in line.
 * execute builds a slot from the stored remote revision and passes it to deleteSlot, which calls
 * prepareSlot and then either answers at once when offline or goes through
 * handleOnlineDeleteRequest and deleteRemote. Every outcome passes through sendResponse, which
 * turns a DeleteStatus into an OperationResult. Exceptions are caught only in execute.
 */
package com.netflix.nfgsdk.internal.cloudsave.operation

import com.netflix.games.NetflixResult
import com.netflix.games.OperationResult
import com.netflix.games.network.ConnectivityMonitor
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.DeleteStatus
import com.netflix.nfgsdk.internal.cloudsave.db.DataSource
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotInfo
import com.netflix.nfgsdk.internal.cloudsave.db.SlotRepository
import com.netflix.nfgsdk.internal.cloudsave.events.CloudSaveEventLogger
import com.netflix.nfgsdk.internal.cloudsave.remote.DeleteSlotRequest
import com.netflix.nfgsdk.internal.cloudsave.remote.DeleteSlotResponse

/**
 * Manages the complete logic for deleting a Slot.
 *
 * When [ignoreEvents] is set, responses are not reported to [events].
 */
internal class DeleteSlotOperation(
  private val playerGuid: String,
  private val slotId: String,
  private val userAgent: UserAgent,
  private val repository: SlotRepository,
  private val events: CloudSaveEventLogger,
  private val logTag: String,
  private val ignoreEvents: Boolean = false,
  private val connectivity: ConnectivityMonitor,
) {

  /**
   * Drops the REMOTE source entry, optionally marks the slot as waiting for upload, saves it and
   * refreshes the slot list. With markOffline false, the slot keeps the data source it was created
   * with.
   */
  @Throws(DatabaseException::class)
  private suspend fun prepareSlot(slot: Slot, markOffline: Boolean) {
    repository.clearSlotSource(playerGuid, slotId, DataSource.REMOTE.ordinal)
    if (markOffline) {
      slot.setDataSource(DataSource.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
    }

    repository.updateSlot(slot)
    CloudSaveSlots.refreshSlots(playerGuid, repository)
  }

  /**
   * Unrecoverable statuses return before the repository is touched. BLOB_NAME_NOT_FOUND is handled
   * like OK: the local slot is deleted and OK is reported.
   */
  @Throws(DatabaseException::class)
  private suspend fun deleteRemote(
    slot: Slot,
    metrics: DeleteSlotResponse
  ): OperationResult<DeletePlayerBlobResult> {
    // Whether a local copy matching the response exists.
    val found = repository.findSlot(playerGuid, metrics.remoteSlotId(), metrics.version()) != null
    // This check runs before the when, so an unrecoverable status skips every branch below, even
    // one that names it.
    if (CloudSaveSlots.isUnrecoverable(metrics.status())) {
      return sendResponse(metrics.status(), metrics.slotId())
    }
    when (metrics.status()) {
      DeleteStatus.OK, DeleteStatus.BLOB_NAME_NOT_FOUND -> {
        repository.deleteSlot(playerGuid, slotId)
        return sendResponse(DeleteStatus.OK, metrics.slotId(), slotSize = metrics.blobName())
      }
      // The server's copy is saved first. If no local row matched the response's remote id and
      // version, the result is reported as NETWORK. Otherwise the conflicting version is removed,
      // the given slot is stored as a local copy, and the reloaded info is returned.
      DeleteStatus.SLOT_CONFLICT -> {
        repository.saveSlot(CloudSaveSlots.slotFromResponse(playerGuid, metrics))
        if (!found) {
          return sendResponse(DeleteStatus.NETWORK, metrics.slotId())
        }
        repository.deleteSlotVersion(playerGuid, slotId, metrics.version())
        repository.saveSlot(CloudSaveSlots.copyAsLocalSlot(playerGuid, slot))
        val slotInfo = CloudSaveSlots.loadSlotInfo(playerGuid, slotId, repository)
        return sendResponse(
          metrics.status(),
          metrics.slotId(),
          slotInfo,
          metrics.conflicted(),
          slotInfo.slot()?.blobName()
        )
      }
      // The response's error message is passed as slotName, so it becomes the error text of the
      // result.
      DeleteStatus.BLOB_NAME_INVALID -> {
        if (found) {
          repository.deleteSlotVersion(playerGuid, slotId, metrics.version())
        }
        repository.removeSlotSource(playerGuid, slotId, DataSource.REMOTE.ordinal)
        return sendResponse(metrics.status(), metrics.slotId(), null, null, slotName = metrics.errorMessage())
      }
      DeleteStatus.INTERNAL -> {
        if (found) {
          repository.deleteSlotVersion(playerGuid, slotId, metrics.version())
        }
        return sendResponse(metrics.status(), metrics.slotId())
      }
      // The slot is left waiting for upload, and the caller sees OK with the operation's own
      // slotId as path, not the response's.
      DeleteStatus.NETWORK -> {
        prepareSlot(slot, true)
        return sendResponse(DeleteStatus.OK, slotId)
      }
      else -> {
        if (found) {
          repository.deleteSlotVersion(playerGuid, slotId, metrics.version())
        }
      }
    }
    return sendResponse(metrics.status(), metrics.slotId())
  }

  /**
   * OK and SLOT_CONFLICT produce data, with public slot info only when slot is given. Every other
   * status becomes an error carrying its error code and slotName as the message. path is both
   * logged and returned in the result.
   */
  private fun sendResponse(
    metric: DeleteStatus,
    path: String?,
    slot: SlotInfo? = null,
    countAsPrimitiveType: Boolean? = null,
    slotSize: String? = null,
    slotName: String? = null
  ): OperationResult<DeletePlayerBlobResult> {
    if (!ignoreEvents) {
      events.logResponse(logTag, slotId, metric, countAsPrimitiveType, slotSize, path)
    }
    Log.d(TAG, "sendResponse: $playerGuid, $slotId, $logTag, ${metric.name}")

    val result: NetflixResult<DeletePlayerBlobResult> = when (metric) {
      DeleteStatus.OK, DeleteStatus.SLOT_CONFLICT ->
        if (slot != null) {
          NetflixResult.withData(DeletePlayerBlobResult(CloudSaveSlots.toPublicSlotInfo(slot)))
        } else {
          NetflixResult.withData(DeletePlayerBlobResult(null))
        }
      else ->
        NetflixResult.withError(metric.toErrorCode(), slotName)
    }
    return OperationResult(result, path)
  }

  /**
   * The slot list is refreshed again after either branch, so it reflects any changes deleteRemote
   * made.
   */
  @Throws(DatabaseException::class)
  private suspend fun deleteSlot(slot: Slot): OperationResult<DeletePlayerBlobResult> {
    // When offline, the slot is kept as waiting for upload.
    prepareSlot(slot, !connectivity.isOnline())
    val result = if (!connectivity.isOnline()) {
      sendResponse(DeleteStatus.OK, null)
    } else {
      handleOnlineDeleteRequest(TAG, slot)
    }
    CloudSaveSlots.refreshSlots(playerGuid, repository)
    return result
  }

  /**
   * The local slot must have a remote id, or the !! throws. When called from execute, that
   * exception is caught and mapped to a status; callers who invoke it directly get the exception.
   * The request carries the stored REMOTE revision and the local version.
   */
  @Throws(DatabaseException::class)
  suspend fun handleOnlineDeleteRequest(
    tag: String,
    localSlot: Slot
  ): OperationResult<DeletePlayerBlobResult> {
    val revision = repository.getRevision(playerGuid, slotId, DataSource.REMOTE.ordinal)
    Log.d(tag, "handleOnlineDeleteRequest $playerGuid, ${localSlot.id()}, $logTag, $revision")
    val slotName = localSlot.remoteId()!!
    val metrics =
      DeleteSlotRequest(
        slotId,
        revision,
        slotName,
        userAgent,
        localSlot.version()
      ).execute()

    return deleteRemote(localSlot, metrics)
  }

  @Throws(DatabaseException::class)
  suspend fun execute(): OperationResult<DeletePlayerBlobResult> {
    Log.d(TAG, "$playerGuid, $slotId, $logTag")
    // The refresh happens before the revision is read, so the revision comes from current state.
    CloudSaveSlots.refreshSlots(playerGuid, repository)
    val revision = repository.getRevision(playerGuid, slotId, DataSource.REMOTE.ordinal)
    val slot = CloudSaveSlots.createSlot(playerGuid, slotId, logTag, null, null, revision)
    val status: DeleteStatus
    try {
      return deleteSlot(slot)
    } catch (e: Exception) {
      status = CloudSaveSlots.statusFromException(e)
      events.logError(status, e, logTag)
      // Only NETWORK and INTERNAL failures leave the slot waiting for upload; other failures leave
      // the repository as the failed step left it.
      if (status == DeleteStatus.NETWORK || status == DeleteStatus.INTERNAL) {
        prepareSlot(slot, true)
      }
    }
    // Only disk access errors are reported to the caller.
    if (status != DeleteStatus.DISK_ACCESS) {
      // The caller gets OK with a null path.
      return sendResponse(DeleteStatus.OK, null)
    }
    return sendResponse(status, null, null)
  }

  companion object {
    /**
     * Used for debug logging and passed as the tag to handleOnlineDeleteRequest from deleteSlot.
     */
    private const val TAG = "nf_cloudsave_OperationDeleteSlot"
  }
}
