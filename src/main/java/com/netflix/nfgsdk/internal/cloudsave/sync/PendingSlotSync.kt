/*
 * Pushes slots that a user changed while offline to cloud storage, one slot at a time.
 * syncPendingSlots reads the ids of slots stored as waiting for upload, reloads each one and
 * passes it to syncSlot. syncSlot runs a delete action for a deleted slot and an upload action for
 * any other slot. Afterwards, inside one database transaction, it replaces any stored conflict
 * copy with the slot marked as waiting for upload again. A failure in one slot is reported through
 * the event logger, and the loop goes on to the next slot.
 */
package com.netflix.nfgsdk.internal.cloudsave.sync

import com.netflix.games.network.NetworkMonitor
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao as CloudSaveDatabase
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotStatus
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger as CloudSaveEvents

internal class PendingSlotSync(
    private val userId: String,
    private val userAgent: UserAgent,
    private val database: CloudSaveDatabase,
    private val events: CloudSaveEvents,
    private val connectivity: NetworkMonitor
) {
    /**
     * Attempts to sync any slots the user has changed offline, for each
     * of them that fails, reports that problem.
     */
    @Throws(DatabaseException::class)
    suspend fun syncPendingSlots() {
        // When offline, the method returns before reading the database, so no slot is attempted or
        // reported as failed.
        if (!connectivity.isOnline()) {
            Log.debug(
                TAG,
                "can't sync while offline, skipping"
            )
            return
        }

        val pendingSlots = database.getSlotIdsWithStatus(
            userId,
            SlotStatus.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
        )
        for (slotPK in pendingSlots) {
            // Each id is reloaded with the same status filter, so a slot whose status changed
            // after the id query comes back null and is skipped.
            val slot = database.getSlot(
                userId, slotPK, SlotStatus.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
            ) ?: continue

            Log.debug(
                TAG,
                "Syncing slot ${slot.slotId}"
            )
            syncSlot(slot)
        }
    }

    suspend fun syncSlot(slot: Slot) {
        try {
            if (slot.isDeleted) {
                Log.debug(
                    TAG,
                    "handling pending delete case, ${slot.ownerId}, ${slot.slotId}, ${slot.transactionId}"
                )

                // The slot's existing transaction id is reused, and a new one is made only when
                // the slot has none.
                val action = DeleteSlotAction(
                    userId,
                    slot.slotId,
                    userAgent,
                    database,
                    events,
                    slot.transactionId ?: SyncUtils.newTransactionId(),
                    connectivity = connectivity
                )

                action.run(
                    TAG,
                    slot
                )
            } else {
                // The upload is given KEEP_LOCAL as its conflict resolution and the same
                // reuse-or-create rule for the transaction id.
                val action = UploadSlotAction(
                    slot.transactionId ?: SyncUtils.newTransactionId(),
                    userId,
                    slot.slotId,
                    userAgent,
                    database,
                    ConflictResolution.KEEP_LOCAL,
                    events,
                    connectivity
                )
                action.run()
            }

            // If a conflict copy of this slot is still stored, purge it and store
            // the slot again as waiting for upload.
            database.withTransaction {
                // Only a row with CONFLICT status counts here, and when there is none the
                // transaction ends with no writes.
                val res = database.getSlot(
                    userId, slot.slotId, SlotStatus.CONFLICT.ordinal
                )
                if (res == null) {
                    Log.debug(
                        TAG,
                        "No conflicts in DB after background syncing slot ${slot.slotId}"
                    )
                    return@withTransaction
                }

                Log.debug(
                    TAG,
                    "Need to purge conflict after background sync of slot ${slot.slotId}"
                )
                // The delete and the save go through the transaction handle, so the two steps are
                // applied together.
                it.deleteSlot(
                    userId, slot.slotId
                )
                it.saveSlot(
                    slot.copy(status = SlotStatus.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
                )
            }
        } catch (e: Exception) {
            // This reports the slot's stored transaction id, which can be null even when the
            // action ran with a freshly created one.
            events.reportError(
                SyncUtils.errorFor(e),
                e,
                slot.transactionId
            )
        }
    }

    companion object {
        private const val TAG = "nf_cloudsave_syncPending"
    }
}
