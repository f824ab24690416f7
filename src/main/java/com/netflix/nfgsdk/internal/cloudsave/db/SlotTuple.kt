package com.netflix.nfgsdk.internal.cloudsave.db

import com.netflix.mediaclient.Log
import kotlin.math.min

/**
 * Short form for a tuple of a local and a remote slot for the same
 * slotId (can be null)
 */
data class SlotTuple constructor(
        val local: Slot?,
        val remote: Slot?
) {
    companion object {
        @JvmStatic
        fun log(tuple: SlotTuple) {
            tuple.logTuple("nf_cloudsave_SlotTuple")
        }
    }

    val bothPresent: Boolean get() = local != null && remote != null
    /**
     * Also true when local exists but its data is null, even if remote has data.
     */
    val isEmpty: Boolean get() = (local == null && remote == null) || (local != null && local.content == null)

    /**
     * Returns the local slot unless it is missing or blank, otherwise the remote one
     */
    fun preferred(): Slot? = local?.takeIf { !it.content.isNullOrBlank() } ?: remote

    /**
     * Compares against enum ordinals, so reordering SlotState changes which stored states match. A
     * null local gives false.
     */
    fun isPendingOrConflict() = local?.state == SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
            || local?.state == SlotState.CONFLICT.ordinal
            || local?.state == SlotState.LOCAL_IN_FLIGHT.ordinal

    /**
     * Logs both slots, showing at most the first 10 characters of their data
     */
    fun logTuple(funcName: String) {
        // min() keeps substring in range. For example, "abc" logs as "abc" and 25 characters log
        // only the first 10.
        val localData = local?.content?.let { it.substring(0, min(it.length, 10)) }
        val remoteData = remote?.content?.let { it.substring(0, min(it.length, 10)) }
        // Ids come from local first, otherwise remote, so both log lines show the same ids.
        val slotId = local?.slotId ?: remote?.slotId
        val deviceId = local?.requestUuid ?: remote?.requestUuid
        val localDirtyFlag = local?.state
        val remoteDirtyFlag = remote?.state

        Log.debug(funcName,
                "slotTuple(local)  $slotId, $deviceId, $localDirtyFlag, snapshotId: ${local?.lastSnapshotId}, data: $localData")
        Log.debug(funcName,
                "slotTuple(remote) $slotId, $deviceId, $remoteDirtyFlag, snapshotId: ${remote?.lastSnapshotId}, data: $remoteData")
    }
}
