/*
 * Declares the events for each slot request. A start call takes the profile and the slot, and the
 * matching end call adds the status, a success flag, the request uuid and the snapshot id. The
 * shown save, delete and read wrappers set the flag for OK and SLOT_CONFLICT alike.
 */
package com.netflix.nfgsdk.internal.cloudsave.logging

import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot

/**
 * Reports cloud save requests to client logging: a start and an end event per request, errors, and
 * summaries of the slots on the device.
 */
interface CloudSaveEventLogger {
    fun onGetSlotIdsStart(profileGuid: String)

    fun onResolveSlotStart(profileId: String, slotId: String, resolution: ConflictResolution)

    /**
     * The delete wrapper passes an empty profile guid and no snapshot id.
     */
    fun onDeleteSlotEnd(profileGuid: String, slotId: String, status: CloudSaveStatus, isWriteSuccess: Boolean?, requestUuid: String?, snapshotId: String?)

    fun onError(status: CloudSaveStatus, cause: Throwable?, slotId: String?)

    fun onGetSlotIdsEnd(profileId: String, status: CloudSaveStatus, bottomSlotId: String?)

    fun onSaveSlotStart(profileId: String, slotId: String, contents: ByteArray?)

    fun onResolveSlotEnd(profileGuid: String, slotId: String, status: CloudSaveStatus, resolution: ConflictResolution, isWriteSuccess: Boolean?, requestUuid: String?, snapshotId: String?)

    /**
     * The read wrapper passes an empty profile guid and null content.
     */
    fun onReadSlotEnd(profileGuid: String, slotId: String, status: CloudSaveStatus, content: ByteArray?, isReadSuccess: Boolean?, requestUuid: String?, snapshotId: String?)

    fun onReadSlotStart(profileId: String, slotId: String)

    fun onSummarizeSlots(slots: List<Slot>)

    fun onDeleteSlotStart(profileId: String, slotId: String)

    fun onSaveSlotEnd(profileId: String, slotId: String, status: CloudSaveStatus, isWriteSuccess: Boolean?, requestUuid: String?, snapshotId: String?)
}
