/*
 * Turns cloud-save lifecycle callbacks into analytics events on the given logger. Each operation
 * has a start callback and an end callback: they funnel through emitStart and emitEnd, which fill
 * in the action, the request type and payload sizes. Error and database-summary callbacks build
 * their events directly. The context id comes from metrics and is null whenever metrics is null.
 */
package com.netflix.nfgsdk.internal.cloudsave.logging

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.SummarizeCloudSaveDB
import com.netflix.cl.model.event.discrete.game.mobile.CloudSaveEventEnd
import com.netflix.cl.model.event.discrete.game.mobile.CloudSaveEventStart
import com.netflix.cl.model.game.CloudSaveActionType
import com.netflix.cl.model.game.CloudSaveDbRecord
import com.netflix.cl.model.game.CloudSaveRequestType
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.SlotStatus
import com.netflix.games.cl.ClLogger
import android.util.Base64
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.context.EventContextProvider

/**
 * Event representation for Cloud save to CL
 */
class CloudSaveEventReporter(
    private val logger: ClLogger,
    private val metrics: EventContextProvider?
): CloudSaveEventLogger {
    /**
     * Builds and logs the end event for one operation; contents drives the two size fields, so
     * callers pass null to leave both empty.
     */
    private fun emitEnd(
        profileGuid: String,
        action: CloudSaveActionType,
        requestType: CloudSaveRequestType,
        slotId: String?,
        status: CloudSaveStatus,
        contents: ByteArray?,
        isReadSuccess: Boolean?,
        requestUuid: String?,
        snapshotId: String?
    ) {
        // Measures the length of the Base64 text without line breaks: 3 bytes encode to 4
        // characters, 10 bytes to 16, and an empty array to 0. blobSize keeps the raw byte count.
        val contentSize: Double? = contents?.let {
            Base64.encodeToString(it, Base64.NO_WRAP).length.toDouble()
        }
        val blobSize: Double? = contents?.size?.toDouble()
        logger.logEvent(
            CloudSaveEventEnd(
                isReadSuccess,
                requestUuid,
                requestType,
                contentSize,
                null,
                action,
                blobSize,
                slotId,
                snapshotId,
                null,
                1,
                status.code.toString(),
                profileGuid,
                status.name,
                null,
                metrics?.contextId,
                NetflixPlatformProvider.getGameSdkType(), null
            )
        )
    }

    /**
     * Start counterpart of emitEnd, with no status or outcome fields; it uses the same Base64 and
     * raw size rules.
     */
    private fun emitStart(
        profileGuid: String,
        action: CloudSaveActionType,
        requestType: CloudSaveRequestType,
        slotId: String?,
        contents: ByteArray?
    ) {
        val contentSize: Double? = contents?.let { Base64.encodeToString(it, Base64.NO_WRAP).length.toDouble() }
        val blobSize: Double? = contents?.size?.toDouble()
        logger.logEvent(
            CloudSaveEventStart(
                null,
                null,
                requestType,
                contentSize,
                null,
                action,
                blobSize,
                slotId,
                profileGuid,
                metrics?.contextId,
                NetflixPlatformProvider.getGameSdkType(), null
            )
        )
    }

    override fun onGetSlotIdsStart(
        profileGuid: String,
    ) {
        emitStart(
            profileGuid,
            CloudSaveActionType.read,
            CloudSaveRequestType.getIds,
            null,
            null
        )
    }

    override fun onResolveSlotStart(
        profileId: String,
        slotId: String,
        resolution: ConflictResolution
    ) {
        // Only KEEP_LOCAL maps to resolveSlotLocal, and any other resolution is reported as
        // resolveSlotRemote. onResolveSlotEnd uses the same rule, so start and end events pair up.
        emitStart(
            profileId,
            CloudSaveActionType.write,
            if (resolution == ConflictResolution.KEEP_LOCAL)
                CloudSaveRequestType.resolveSlotLocal
            else
                CloudSaveRequestType.resolveSlotRemote,
            slotId,
            null
        )
    }

    override fun onDeleteSlotEnd(
        profileGuid: String,
        slotId: String,
        status: CloudSaveStatus,
        isWriteSuccess: Boolean?,
        requestUuid: String?,
        snapshotId: String?
    ) {
        // Deletion carries no payload, so both size fields stay null.
        emitEnd(
            profileGuid,
            CloudSaveActionType.write,
            CloudSaveRequestType.deleteSlot,
            slotId,
            status,
            null,
            isWriteSuccess,
            requestUuid,
            snapshotId
        )
    }

    /**
     * Error events go straight to the logger rather than through emitEnd; the stack trace text is
     * included only when a cause is given.
     */
    override fun onError(status: CloudSaveStatus, cause: Throwable?, slotId: String?) {
        logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.cloudSave,
                slotId,
                ErrorDetails(
                    status.name,
                    status.code.toString(),
                    null,
                    cause?.let {
                        Log.getStackTraceString(
                            it
                        )
                    },
                    null
                ),
                metrics?.contextId,
                NetflixPlatformProvider.getGameSdkType(), null
            )
        )
    }

    override fun onGetSlotIdsEnd(
        profileId: String,
        status: CloudSaveStatus,
        bottomSlotId: String?
    ) {
        // No single slot applies here, so slotId is null and bottomSlotId travels in the snapshot
        // id position.
        emitEnd(
            profileId,
            CloudSaveActionType.read,
            CloudSaveRequestType.getIds,
            null,
            status,
            null,
            null,
            null,
            bottomSlotId
        )
    }

    override fun onSaveSlotStart(
        profileId: String,
        slotId: String,
        contents: ByteArray?,
    ) {
        // Save is the only write whose start event carries payload sizes.
        emitStart(
            profileId,
            CloudSaveActionType.write,
            CloudSaveRequestType.saveSlot,
            slotId,
            contents
        )
    }

    override fun onResolveSlotEnd(
        profileGuid: String,
        slotId: String,
        status: CloudSaveStatus,
        resolution: ConflictResolution,
        isWriteSuccess: Boolean?,
        requestUuid: String?,
        snapshotId: String?,
    ) {
        emitEnd(
            profileGuid,
            CloudSaveActionType.write,
            if (resolution == ConflictResolution.KEEP_LOCAL)
                CloudSaveRequestType.resolveSlotLocal
            else
                CloudSaveRequestType.resolveSlotRemote,
            slotId,
            status,
            null,
            isWriteSuccess,
            requestUuid,
            snapshotId
        )
    }

    override fun onReadSlotEnd(
        profileGuid: String,
        slotId: String,
        status: CloudSaveStatus,
        content: ByteArray?,
        isReadSuccess: Boolean?,
        requestUuid: String?,
        snapshotId: String?,
    ) {
        // Read reports sizes on its end event, measured from the returned content, while
        // onReadSlotStart passes none.
        emitEnd(
            profileGuid,
            CloudSaveActionType.read,
            CloudSaveRequestType.readId,
            slotId,
            status,
            content,
            isReadSuccess,
            requestUuid,
            snapshotId
        )
    }

    override fun onReadSlotStart(
        profileId: String,
        slotId: String,
    ) {
        emitStart(
            profileId,
            CloudSaveActionType.read,
            CloudSaveRequestType.readId,
            slotId,
            null
        )
    }

    /**
     * Summarizes every given slot in one event; the length here is the string's character count,
     * not a byte count.
     */
    override fun onSummarizeSlots(slots: List<Slot>) {
        logger.logEvent(
            SummarizeCloudSaveDB(
                slots.map { slot: Slot ->
                    CloudSaveDbRecord(
                        slot.lastSnapshotId,
                        slot.content?.length?.toDouble(),
                        when (slot.state) {
                            // Any unknown ordinal falls into else and is reported as local, the
                            // same as the two pending states.
                            SlotState.CONFLICT.ordinal -> SlotStatus.conflict
                            SlotState.REMOTE.ordinal -> SlotStatus.remote
                            SlotState.LOCAL_IN_FLIGHT.ordinal, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal -> SlotStatus.local
                            else -> SlotStatus.local
                        },
                        slot.profileGuid,
                        slot.requestUuid,
                        slot.slotId
                    )
                }.toTypedArray(),
                metrics?.contextId,
                NetflixPlatformProvider.getGameSdkType(), null
            )
        )
    }

    override fun onDeleteSlotStart(
        profileId: String,
        slotId: String,
    ) {
        emitStart(
            profileId,
            CloudSaveActionType.write,
            CloudSaveRequestType.deleteSlot,
            slotId,
            null
        )
    }

    override fun onSaveSlotEnd(
        profileId: String,
        slotId: String,
        status: CloudSaveStatus,
        isWriteSuccess: Boolean?,
        requestUuid: String?,
        snapshotId: String?,
    ) {
        // Sizes stay null on this end event; the save payload is measured only in onSaveSlotStart.
        emitEnd(
            profileId,
            CloudSaveActionType.write,
            CloudSaveRequestType.saveSlot,
            slotId,
            status,
            null,
            isWriteSuccess,
            requestUuid,
            snapshotId
        )
    }
}
