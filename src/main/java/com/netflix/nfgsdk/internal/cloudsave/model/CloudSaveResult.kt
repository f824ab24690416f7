package com.netflix.nfgsdk.internal.cloudsave.model

import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus

/**
 * The backend's answer for one slot: its status, and for a slot it holds the Base64 data, the
 * snapshot id (version) and its time. [cid] is the request's correlation id; [error] and
 * [additionalDebugInfo] explain a failure.
 */
data class CloudSaveResult(
    val status: CloudSaveStatus,
    val blobName: String,
    val data: String?,
    val version: String?,
    val error: String?,
    val profileId: String,
    val cid: String?,
    val timestamp: String?,
    val additionalDebugInfo: String?,
)
