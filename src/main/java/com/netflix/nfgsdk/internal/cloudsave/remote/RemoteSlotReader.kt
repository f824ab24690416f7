package com.netflix.nfgsdk.internal.cloudsave.remote

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressReadSlotQuery
import com.netflix.nfgsdk.internal.graphql.impl.traceId

/** The backend's answer to a slot read: its status and, for a slot it holds, the current snapshot. */
data class RemoteReadResponse(
    private val status: CloudSaveStatus,
    private val slot: String,
    private val blob: String?,
    private val snapshotId: String?,
    val timestamp: String?,
    private val errorMessage: String?,
    private val traceId: String?,
) {
    fun status(): CloudSaveStatus = status

    /** The slot's name. */
    fun slot(): String = slot

    /** The snapshot's Base64 data, null when the backend holds no copy. */
    fun blob(): String? = blob

    fun snapshotId(): String? = snapshotId

    /** The GraphQL client keeps no response cache: every answer comes from the backend. */
    fun isCached(): Boolean = false

    fun errorMessage(): String? = errorMessage

    fun traceId(): String? = traceId
}

/** Reads slot [slotId] of the profile on the backend. A failed call throws. */
class RemoteSlotReader(
    private val slotId: String,
    private val userAgent: UserAgent,
    private val profileGuid: String,
) {
    suspend fun read(): RemoteReadResponse {
        val response = userAgent.graphQLRepository.query(NgpProgressReadSlotQuery(slotId), profileGuid)
        val slot = response.data?.ngpProgressSlot
        val snapshot = slot?.onSlot?.currentSnapshot?.snapshot
        val status = when {
            response.exception != null -> CloudSaveStatus.NETWORK
            response.data == null -> CloudSaveStatus.INTERNAL
            slot?.onValidationError != null -> CloudSaveStatus.BLOB_NAME_INVALID
            snapshot == null -> CloudSaveStatus.BLOB_NAME_NOT_FOUND
            else -> CloudSaveStatus.OK
        }
        return RemoteReadResponse(
            status,
            slotId,
            snapshot?.directDownload?.base64Data,
            snapshot?.id,
            snapshot?.createTimestamp?.toString(),
            slot?.onValidationError?.description ?: response.errors?.firstOrNull()?.message,
            traceId(response),
        )
    }
}
