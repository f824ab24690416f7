/*
 * Holds the outcome of one remote slot write: its status, the slot and request ids, and any
 * snapshot id, data, timestamp, conflict flag, error text and trace id.
 */
package com.netflix.nfgsdk.internal.cloudsave.mutation

import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus

data class MutateSlotResponse(
        val responseStatus: CloudSaveStatus,
        val slotId: String,
        val currentSnapshotId: String?,
        val base64String: String?,
        val errorDescription: String?,
        val requestUuid: String,
        val remoteTimestamp: String?,
        val isMultiDeviceConflict: Boolean?,
        val traceId: String?,
)
