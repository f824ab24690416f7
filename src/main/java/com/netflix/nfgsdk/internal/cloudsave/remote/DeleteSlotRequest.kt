package com.netflix.nfgsdk.internal.cloudsave.remote

import com.apollographql.apollo.api.ApolloResponse
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressDeleteSlotMutation

/**
 * The backend's answer to a slot delete: its status, the slot, the request's uuid ([version]) and,
 * on a conflict, the backend's current snapshot of the slot.
 */
data class DeleteSlotResponse(
    private val status: CloudSaveStatus,
    private val slotId: String,
    private val remoteSlotId: String,
    private val version: String?,
    private val conflicted: Boolean?,
    private val errorMessage: String?,
    val data: String?,
    val snapshotId: String?,
    val timestamp: String?,
) {
    fun status(): CloudSaveStatus = status

    fun slotId(): String = slotId

    /** The slot's name on the backend. */
    fun remoteSlotId(): String = remoteSlotId

    /** The uuid of the request the delete was sent with. */
    fun version(): String? = version

    fun blobName(): String = remoteSlotId

    /** On a conflict, whether the backend's copy came from another device. */
    fun conflicted(): Boolean? = conflicted

    fun errorMessage(): String? = errorMessage
}

/**
 * Deletes slot [slotName] on the backend, against snapshot [revision] (the backend's copy the
 * device knows), with [version] as the request uuid. A failed call throws.
 */
class DeleteSlotRequest(
    private val slotId: String,
    private val revision: String?,
    private val slotName: String,
    private val userAgent: UserAgent,
    private val version: String?,
) {
    suspend fun execute(): DeleteSlotResponse {
        val response: ApolloResponse<NgpProgressDeleteSlotMutation.Data> =
            userAgent.graphQLRepository.mutate(NgpProgressDeleteSlotMutation(slotName, revision), requestUuid = version)
        val outcome = response.data?.ngpProgressDeleteSlot
        val current = outcome?.onSlotConflictError?.currentSnapshot?.snapshot
        val status = when {
            response.exception != null -> CloudSaveStatus.NETWORK
            response.data == null -> CloudSaveStatus.INTERNAL
            outcome?.onDeleteSlotSuccess != null -> CloudSaveStatus.OK
            outcome?.onSlotConflictError != null -> CloudSaveStatus.SLOT_CONFLICT
            outcome?.onValidationError != null -> CloudSaveStatus.BLOB_NAME_INVALID
            else -> CloudSaveStatus.BLOB_NAME_NOT_FOUND
        }
        return DeleteSlotResponse(
            status,
            slotId,
            slotName,
            version,
            outcome?.onSlotConflictError?.isMultiDevice,
            outcome?.onValidationError?.description ?: response.errors?.firstOrNull()?.message,
            current?.directDownload?.base64Data,
            current?.id,
            current?.createTimestamp?.toString(),
        )
    }
}
