/*
 * Sends one save slot payload to the server through a GraphQL mutation and turns the result into a
 * MutateSlotResponse. All inputs are fixed when the object is built, so each call to mutateSlot
 * resends the same payload with the same expected snapshot id and request UUID. A permission
 * denial is checked first. After that the result is sorted by its GraphQL typename into success,
 * conflict or validation error, and anything else counts as a network failure. The trace id read
 * from the response goes into every outcome.
 */
package com.netflix.nfgsdk.internal.cloudsave.mutation

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation
import com.netflix.nfgsdk.internal.graphql.impl.hasPermissionDenied
import com.netflix.nfgsdk.internal.graphql.impl.traceId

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
    suspend fun mutateSlot(): MutateSlotResponse {
        // The version id is the checksum of the exact payload, so identical payloads send the same
        // version id.
        val slotVersionId = CloudSaveUtils.checksum(payload)
        val mutation = NgpProgressSaveSlotMutation(
                slotId,
                currentSnapshotId,
                payload,
                slotVersionId
        )

        // The call is suspending and makes no user tokens. The request UUID passed here is also
        // returned in every response built below, so callers can match replies to requests.
        val mutationResponse =
                userAgent.graphQLRepository.mutate(
                        mutation,
                        profileGuid = profileId,
                        sendUserTokens = false,
                        requestUuid = requestUuid
                )
        // The trace id is read before any branching so that even error responses carry it.
        val traceId = traceId(mutationResponse)
        // A permission denial is reported as PLAYER_NOT_SELECTED, and the result data is not read
        // at all.
        if (hasPermissionDenied(mutationResponse)) {
            return CloudSaveUtils.errorResponse(
                    slotId,
                    requestUuid,
                    CloudSaveStatus.PLAYER_NOT_SELECTED,
                    null,
                    null,
                    traceId
            )
        }

        // This is null when the response has no data. That case falls through to the NETWORK error
        // at the end.
        val mutationResult =
            mutationResponse.data?.ngpProgressSaveSlot

        mutationResult?.let { error ->
            when (error.typename) {
                "NGPProgress_SaveSlotSuccess" -> {
                    val output = error.onSaveSlotSuccess?.slot?.currentSnapshot?.snapshotLite

                    val responseStatus = CloudSaveStatus.OK
                    val responseSnapshotId = output?.id
                    // On success the returned data is the payload that was sent, not data fetched
                    // back from the server.
                    val base64String = payload
                    val errorDescription = null
                    val remoteTimestamp = output?.createTimestamp?.toString()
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

                // A conflict without a current snapshot gives null id, data and timestamp.
                "NGPProgress_SlotConflictError" -> {
                    val output = error.onSlotConflictError?.currentSnapshot?.snapshot

                    val responseStatus = CloudSaveStatus.SLOT_CONFLICT
                    val responseSnapshotId = output?.id
                    // On conflict the returned data is the server's current snapshot content, so
                    // the caller gets the remote version that won.
                    val base64String = output?.directDownload?.base64Data
                    val errorDescription = null
                    val remoteTimestamp = output?.createTimestamp?.toString()
                    // This flag is only filled in on conflict, and it stays null when the server
                    // leaves it out.
                    val isMultiDeviceConflict = error.onSlotConflictError?.isMultiDevice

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

                "NGPProgress_ValidationError" -> {
                    // A validation failure becomes BLOB_NAME_INVALID and keeps the server's
                    // description as the error text.
                    val err = error.onValidationError?.description

                    return CloudSaveUtils.errorResponse(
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

        // This covers a missing result and any typename not matched above, such as a new error
        // type, and reports all of them as NETWORK.
        return CloudSaveUtils.errorResponse(
                slotId,
                requestUuid,
                CloudSaveStatus.NETWORK,
                null,
                null,
                traceId
        )
    }
}
