package com.netflix.nfgsdk.internal.cloudsave.client

import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.operations.CloudSaveOperationManager
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils

/** The slot operations the request queue runs: [CloudSaveOperationManager]. */
typealias CloudSaveClient = CloudSaveOperationManager

internal object SlotUtils {
    /** The slot of a queued request: [CloudSaveUtils.newLocalSlot]. */
    fun create(profileGuid: String, slotId: String, requestUuid: String, timestampMillis: Long, data: String?): Slot =
        CloudSaveUtils.newLocalSlot(slotId, profileGuid, requestUuid, timestampMillis, data)

    /** A new request uuid, for a slot that carries none. */
    fun defaultVersion(): String = CloudSaveUtils.randomId()
}
