package com.netflix.nfgsdk.internal.cloudsave.operations

import com.netflix.games.network.NetworkState
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger
import com.netflix.nfgsdk.internal.cloudsave.operation.SyncSlotOperation
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils

/**
 * Sends, slot by slot, what the profile changed on this device while offline: a delete waiting
 * ([DeleteSlotOperation]) or a save waiting ([SyncSlotOperation]). A slot that fails is reported
 * and the others go on.
 */
internal class SyncProfileEvents(
    private val profileGuid: String,
    private val userAgent: UserAgent,
    private val database: SlotDao,
    private val events: CloudSaveEventLogger,
    private val network: NetworkState,
) {
    suspend fun run() {
        if (!network.isOnline()) {
            Log.d(TAG, "can't sync while offline, skipping")
            return
        }
        val waiting = SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
        for (slotId in database.getSlotIdsByState(profileGuid, waiting)) {
            val slot = database.getSlot(profileGuid, slotId, waiting) ?: continue
            val requestUuid = slot.requestUuid ?: CloudSaveUtils.randomId()
            try {
                if (slot.isLocalPending()) {
                    DeleteSlotOperation(profileGuid, slotId, userAgent, database, events, requestUuid, connectivity = network)
                        .handleOnlineDeleteRequest(TAG, slot)
                } else {
                    SyncSlotOperation(profileGuid, userAgent, database, events, network).sync(slot.copy(requestUuid = requestUuid))
                }
            } catch (e: Exception) {
                events.onError(CloudSaveUtils.toErrorType(e), e, slotId)
            }
        }
    }

    companion object {
        private const val TAG = "nf_cloudsave_syncProfile"
    }
}
