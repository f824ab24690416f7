package com.netflix.nfgsdk.internal.cloudsave.mutation

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveHelper
import com.netflix.nfgsdk.internal.graphql.data.MutateSlotMutation
import com.netflix.nfgsdk.internal.graphql.data.type.BlobLimitExceeded
import com.netflix.nfgsdk.internal.graphql.data.type.BlobNameInvalid
import com.netflix.nfgsdk.internal.graphql.data.type.BlobSizeLimitExceeded
import com.netflix.nfgsdk.internal.graphql.data.type.InternalServerError
import com.netflix.nfgsdk.internal.graphql.data.type.MutateSlotSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.SlotConflict
import com.netflix.nfgsdk.internal.graphql.data.type.SlotConflictWithoutSnapshot
import com.netflix.nfgsdk.internal.graphql.impl.getTraceId
import com.netflix.nfgsdk.internal.graphql.impl.isPlayerNotSelected

/**
 * Class for doing the actual work to set a slot remotely and mapping the
 * GraphQL result to a [MutateSlotResponse].
 */
class SlotMutator(
        private val slotId: String,
        private val currentSnapshotId: String?,
        private val payload: String,
        private val requestUuid: String,
        private val userAgent: UserAgent,
        private val profileId: String,
) {
    /**
     * Sends the payload as a new version of the slot, based on currentSnapshotId. Every outcome
     * becomes a response; none is thrown as an error from the result mapping.
     */
    suspend fun mutateSlot(): MutateSlotResponse {
        val slotVersionId = CloudSaveHelper.slotVersionId(payload)
        val mutation = MutateSlotMutation(
                slotId,
                currentSnapshotId,
                payload,
                slotVersionId
        )

        val mutationResponse =
                userAgent.getGraphQLRepository().executeMutation(
                        mutation,
                        null,
                        profileId,
                        false,
                        requestUuid
                )
        val traceId = getTraceId(mutationResponse)
        // Checked before reading data, so this status takes precedence over any typed result in
        // the same response.
        if (isPlayerNotSelected(mutationResponse)) {
            return CloudSaveHelper.errorResponse(
                    slotId,
                    requestUuid,
                    CloudSaveStatus.PLAYER_NOT_SELECTED,
                    null,
                    null,
                    traceId
            )
        }

        val mutationResult =
            mutationResponse.data?.mutateSlot

        // Despite its name, error holds every result type, including success. The branch is chosen
        // by __typename alone.
        mutationResult?.let { error ->
            when (error.__typename) {
                MutateSlotSuccess.type.name -> {
                    val output = error.onSuccess?.slot?.snapshot?.snapshotFields

                    val responseStatus = CloudSaveStatus.OK
                    val responseSnapshotId = output?.snapshotId
                    // Success echoes the payload that was sent, not a blob read back from the
                    // server.
                    val base64String = payload
                    val errorDescription = null
                    val remoteTimestamp = output?.timestamp.toString()
                    val isMultiDeviceConflict = null

                    return MutateSlotResponse(
                            responseStatus,
                            slotId,
                            responseSnapshotId,
                            base64String,
                            errorDescription,
                            requestUuid,
                            remoteTimestamp,
                            isMultiDeviceConflict,
                            traceId
                    )
                }

                SlotConflict.type.name -> {
                    // The conflict carries the server's latest snapshot so the caller can compare
                    // or adopt it.
                    val output = error.onConflict?.latestSnapshot?.snapshotDetails

                    val responseStatus = CloudSaveStatus.SLOT_CONFLICT
                    val responseSnapshotId = output?.snapshotId
                    val base64String = output?.blob?.base64
                    val errorDescription = null
                    val remoteTimestamp = error.onConflict?.latestSnapshot?.snapshotDetails?.timestamp?.toString()
                    val isMultiDeviceConflict = error.onConflict?.isMultiDeviceConflict

                    return MutateSlotResponse(
                            responseStatus,
                            slotId,
                            responseSnapshotId,
                            base64String,
                            errorDescription,
                            requestUuid,
                            remoteTimestamp,
                            isMultiDeviceConflict,
                            traceId
                    )
                }

                // Same status as SlotConflict but with no snapshot, so a SLOT_CONFLICT response
                // may have null id, data and timestamp.
                SlotConflictWithoutSnapshot.type.name -> {
                    val responseStatus = CloudSaveStatus.SLOT_CONFLICT
                    val responseSnapshotId = null
                    val base64String = null
                    val errorDescription = null
                    val remoteTimestamp = null
                    val isMultiDeviceConflict = null

                    return MutateSlotResponse(
                            responseStatus,
                            slotId,
                            responseSnapshotId,
                            base64String,
                            errorDescription,
                            requestUuid,
                            remoteTimestamp,
                            isMultiDeviceConflict,
                            traceId
                    )
                }

                InternalServerError.type.name -> {
                    return CloudSaveHelper.errorResponse(
                            slotId,
                            requestUuid,
                            CloudSaveStatus.INTERNAL,
                            null,
                            null,
                            traceId
                    )
                }

                BlobLimitExceeded.type.name -> {
                    return CloudSaveHelper.errorResponse(
                            slotId,
                            requestUuid,
                            CloudSaveStatus.BLOB_LIMIT_EXCEEDED,
                            null,
                            null,
                            traceId
                    )
                }

                BlobSizeLimitExceeded.type.name -> {
                    return CloudSaveHelper.errorResponse(
                            slotId,
                            requestUuid,
                            CloudSaveStatus.BLOB_SIZE_LIMIT_EXCEEDED,
                            null,
                            null,
                            traceId
                    )
                }

                // The only error case that forwards a server message as errorDescription.
                BlobNameInvalid.type.name -> {
                    val err = error.onBlobNameInvalid?.message

                    return CloudSaveHelper.errorResponse(
                            slotId,
                            requestUuid,
                            CloudSaveStatus.BLOB_NAME_INVALID,
                            null,
                            err,
                            traceId
                    )
                }
            }
        }

        // Reached when data or mutateSlot is null, or when __typename matches no branch above. All
        // of these report NETWORK.
        return CloudSaveHelper.errorResponse(
                slotId,
                requestUuid,
                CloudSaveStatus.NETWORK,
                null,
                null,
                traceId
        )
    }
}
