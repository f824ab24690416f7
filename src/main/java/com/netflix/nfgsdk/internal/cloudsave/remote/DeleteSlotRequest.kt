package com.netflix.nfgsdk.internal.cloudsave.remote

import com.apollographql.apollo.api.ApolloResponse
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.requests.SlotResult
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressDeleteSlotMutation

/**
 * The backend's answer to a slot delete: [SlotResult], tagged with the request's uuid; on a
 * conflict it carries the backend's current snapshot of the slot and whether another device made it.
 */
typealias DeleteSlotResponse = SlotResult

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
        return SlotResult(
            status,
            slotId,
            current?.id,
            current?.directDownload?.base64Data,
            outcome?.onValidationError?.description,
            version.orEmpty(),
            current?.createTimestamp?.toString(),
            outcome?.onSlotConflictError?.isMultiDevice,
            response.errors?.firstOrNull()?.message,
        )
    }
}
