package com.netflix.nfgsdk.internal.cloudsave.operations

import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.operation.CloudSaveSlots
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils

/** What the slot operations share; hands on to [CloudSaveUtils] and [CloudSaveSlots]. */
internal object OperationHelper {
    /** Logs the profile's slots and their states: [CloudSaveSlots.refreshSlots]. */
    suspend fun updateSlotStates(profileGuid: String, store: SlotDao) = CloudSaveSlots.refreshSlots(profileGuid, store)

    /** The status a failure stands for: a database failure is DISK_ACCESS, a network one NETWORK. */
    fun errorCodeFor(e: Throwable): CloudSaveStatus = CloudSaveUtils.toErrorType(e)
}
