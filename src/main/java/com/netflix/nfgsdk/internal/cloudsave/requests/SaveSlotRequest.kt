/*
 * Writes a cloud-save slot through a GraphQL mutation and maps the reply to a SlotResult. The tag
 * is sent as the mutation's uuid and is also the id placed on every result, in the position where
 * GetSlotRequest puts its session id. A player-not-selected response returns at once. Otherwise
 * the payload typename chooses success, conflict, not-found or invalid-name, and any other
 * typename or a missing payload ends as NETWORK.
 */
package com.netflix.nfgsdk.internal.cloudsave.requests

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.results.ErrorResults
import com.netflix.nfgsdk.internal.graphql.data.SaveSlotMutation
import com.netflix.nfgsdk.internal.graphql.data.type.BlobNameInvalid
import com.netflix.nfgsdk.internal.graphql.data.type.BlobNameNotFound
import com.netflix.nfgsdk.internal.graphql.data.type.SaveSlotSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.SlotConflict

class SaveSlotRequest(
    private val name: String,
    private val value: String?,
    private val tag: String,
    private val userAgent: UserAgent,
    private val sessionId: String,
) {
    suspend fun sendMetrics(): SlotResult {
        val response = userAgent.graphQLRepository.mutate(
            SaveSlotMutation(name, value),
            null,
            sessionId,
            uuid = tag,
        )
        // Unlike GetSlotRequest, no general error-code check runs here; only this case
        // short-circuits before the payload is inspected.
        if (GraphQLResponses.isPlayerNotSelected(response)) {
            return ErrorResults.create(
                name,
                tag,
                CloudSaveStatus.PLAYER_NOT_SELECTED,
                null,
                null,
                GraphQLResponses.message(response)
            )
        }
        val metric = response.data?.saveSlot()
        val message = GraphQLResponses.message(response)
        // The result kind is told by the GraphQL typename of the payload.
        when (metric?.typename()) {
            // The server's slot name is preferred, falling back to the requested name when it is
            // absent.
            SaveSlotSuccess.type.name ->
                return SlotResult(
                    CloudSaveStatus.OK,
                    metric?.slot()?.name() ?: name,
                    metric?.slot()?.id(),
                    null,
                    null,
                    tag,
                    null,
                    null,
                    message,
                )

            // A conflict is returned as a SlotResult rather than an error result, carrying the
            // slot the server currently holds (its id, data and lastModified) plus the conflict's
            // forcePush value. Each of these is null when its nested level is missing.
            SlotConflict.type.name ->
                return SlotResult(
                    CloudSaveStatus.SLOT_CONFLICT,
                    name,
                    metric?.conflict()?.currentSlot()?.cloudSaveSlot()?.id(),
                    metric?.conflict()?.currentSlot()?.cloudSaveSlot()?.blob()?.data(),
                    null,
                    tag,
                    metric?.conflict()?.currentSlot()?.cloudSaveSlot()?.lastModified()?.toString(),
                    metric?.conflict()?.forcePush(),
                    message,
                )

            BlobNameNotFound.type.name ->
                return ErrorResults.create(
                    name,
                    tag,
                    CloudSaveStatus.BLOB_NAME_NOT_FOUND,
                    null,
                    null,
                    message
                )

            BlobNameInvalid.type.name ->
                return ErrorResults.create(
                    name,
                    tag,
                    CloudSaveStatus.BLOB_NAME_INVALID,
                    null,
                    metric?.invalidBlobName()?.message(),
                    message
                )
        }

        // Also reached when the payload is null, so a save with no payload gives NETWORK, not
        // BLOB_NAME_NOT_FOUND as in GetSlotRequest.
        return ErrorResults.create(name, tag, CloudSaveStatus.NETWORK, null, null, message)
    }
}
