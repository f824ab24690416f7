package com.netflix.nfgsdk.internal.cloudsave.sync

import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils

// Names the pending-slot sync calls, each handing on to the in-build member that does the job.

internal object SyncUtils {
    fun newTransactionId(): String = CloudSaveUtils.randomId()

    /** The status a failure stands for: [CloudSaveUtils.toErrorType]. */
    fun errorFor(e: Throwable): CloudSaveStatus = CloudSaveUtils.toErrorType(e)
}

/** The ids of the profile's slots in that status: [SlotDao.getSlotIdsByState]. */
internal suspend fun SlotDao.getSlotIdsWithStatus(profileGuid: String, status: Int): List<String> =
    getSlotIdsByState(profileGuid, status)

/** Runs [block] on the slot table; each of its writes is a transaction of its own. */
internal suspend fun <T> SlotDao.withTransaction(block: suspend (SlotDao) -> T): T = block(this)

internal suspend fun SlotDao.saveSlot(slot: Slot) = upsertSlot(slot)

/** A local slot with no data is a delete waiting to be sent: [Slot.isLocalPending]. */
internal val Slot.isDeleted: Boolean get() = isLocalPending()

internal val Slot.ownerId: String get() = profileGuid

/** The uuid of the request that wrote the slot. */
internal val Slot.transactionId: String? get() = requestUuid

internal fun Slot.copy(status: Int): Slot = copy(state = status)

/** Reports a failure: [CloudSaveEventLogger.onError]. */
internal fun CloudSaveEventLogger.reportError(status: CloudSaveStatus, cause: Throwable?, slotId: String?) =
    onError(status, cause, slotId)
