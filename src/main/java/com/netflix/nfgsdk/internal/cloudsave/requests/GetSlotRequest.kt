/*
 * Reads one named cloud-save slot with a GraphQL query and turns the reply into a SlotResult. A
 * response-level error code is checked first and wins over any payload. Otherwise the payload's
 * GraphQL typename picks success, not-found or invalid-name, and anything else falls through to a
 * status chosen by whether a payload came back. Every result carries the requested name and the
 * session id.
 */
package com.netflix.nfgsdk.internal.cloudsave.requests

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.results.ErrorResults
import com.netflix.nfgsdk.internal.graphql.data.GetSlotQuery
import com.netflix.nfgsdk.internal.graphql.data.type.BlobNameInvalid
import com.netflix.nfgsdk.internal.graphql.data.type.BlobNameNotFound
import com.netflix.nfgsdk.internal.graphql.data.type.GetSlotSuccess

class GetSlotRequest(
    private val name: String,
    private val userAgent: UserAgent,
    private val sessionId: String,
) {
    suspend fun fetchMetric(): SlotResult {
        val response = userAgent.graphQLRepository.query(
            GetSlotQuery(name),
            sessionId = sessionId
        )
        // CloudSaveStatus.fromCode maps the raw error code, so a failed query never reaches the
        // payload checks below.
        GraphQLResponses.errorCode(response)?.let { error ->
            return ErrorResults.create(
                name,
                sessionId,
                CloudSaveStatus.fromCode(error),
                null,
                null,
                GraphQLResponses.message(response)
            )
        }

        val metric = response.data?.getSlot()
        val message = GraphQLResponses.message(response)
        when (metric?.typename()) {
            // Success copies the slot's id, blob data and lastModified (as a string) from the
            // nested cloudSaveSlot. Any missing level gives null for that field rather than an
            // error.
            GetSlotSuccess.type.name ->
                return SlotResult(
                    CloudSaveStatus.OK,
                    name,
                    metric?.success()?.slot()?.cloudSaveSlot()?.id(),
                    metric?.success()?.slot()?.cloudSaveSlot()?.blob()?.data(),
                    null,
                    sessionId,
                    metric?.success()?.slot()?.cloudSaveSlot()?.lastModified()?.toString(),
                    null,
                    message
                )
            BlobNameNotFound.type.name ->
                return ErrorResults.create(
                    name,
                    sessionId,
                    CloudSaveStatus.BLOB_NAME_NOT_FOUND,
                    null,
                    null,
                    message
                )
            // Only the invalid-name case passes a detail message: the server's explanation from
            // invalidBlobName, alongside the general response message.
            BlobNameInvalid.type.name ->
                return ErrorResults.create(
                    name,
                    sessionId,
                    CloudSaveStatus.BLOB_NAME_INVALID,
                    null,
                    metric?.invalidBlobName()?.message(),
                    message
                )
        }

        // A null payload is a slot the backend doesn't hold; an unrecognised typename ends here as NETWORK.
        val status = if (metric == null) CloudSaveStatus.BLOB_NAME_NOT_FOUND else CloudSaveStatus.NETWORK
        return ErrorResults.create(name, sessionId, status, null, null, message)
    }
}
