package com.netflix.nfgsdk.internal.cloudsave.operation

import com.netflix.games.storage.blobs.Conflict
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotTuple
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils

/** What the save operation calls; hands on to [CloudSaveSlots] and [CloudSaveUtils]. */
internal object CloudSaveHelper {
    fun createSlot(
        profileGuid: String,
        slotId: String,
        requestUuid: String,
        timestampMillis: Long?,
        data: String?,
        snapshotId: String?,
    ): Slot = CloudSaveSlots.createSlot(profileGuid, slotId, requestUuid, timestampMillis, data, snapshotId)

    /** The snapshot a new save of the slot is made against: [CloudSaveUtils.findVersion]. */
    suspend fun loadSlotVersion(profileGuid: String, slotId: String, repository: SlotDao): String? =
        CloudSaveUtils.findVersion(slotId, profileGuid, repository)

    suspend fun onSlotSaved(profileGuid: String, repository: SlotDao) = CloudSaveSlots.refreshSlots(profileGuid, repository)

    fun toSlotInfo(slotMetadata: SlotTuple): Conflict = CloudSaveSlots.toPublicSlotInfo(slotMetadata)

    fun statusOf(e: Throwable): CloudSaveStatus = CloudSaveSlots.statusFromException(e)
}

/** Logs the slot's two copies; the game's conflict needs both. */
internal fun SlotTuple.Companion.validate(slotMetadata: SlotTuple) {
    SlotTuple.log(slotMetadata)
    check(slotMetadata.bothPresent) { "slot conflict without both copies" }
}

/** Drops the slot's row in that state (the save is stored again in another). */
internal suspend fun SlotDao.updateState(profileGuid: String, slotId: String, state: Int) =
    deleteSlot(profileGuid, slotId, state)
