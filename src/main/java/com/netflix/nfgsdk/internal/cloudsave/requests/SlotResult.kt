package com.netflix.nfgsdk.internal.cloudsave.requests

import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus

/**
 * The backend's answer for one slot request: its status, the slot's name, the snapshot id and
 * Base64 data it holds, the backend's explanation of a refused name, the request's tag, the
 * snapshot's last-modified time, whether a conflict asks to force the push, and the first GraphQL
 * error message.
 */
data class SlotResult(
    val status: CloudSaveStatus,
    val name: String,
    val id: String?,
    val data: String?,
    val errorDescription: String?,
    val tag: String,
    val lastModified: String?,
    val forcePush: Boolean?,
    val message: String?,
)
