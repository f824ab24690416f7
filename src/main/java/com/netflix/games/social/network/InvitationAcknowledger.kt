/*
 * Acknowledges a batch of invitations with a single GraphQL mutation and, on success, returns the
 * same entries it was given. The mutation is built once in init, with one request per entry keyed
 * by its ucid and stamped with the current time. Because of this, every call to acknowledge
 * resends the same timestamps. acknowledge uses the response's type name to choose success or an
 * error. For the message it falls back to the exception or to the response's first GraphQL error.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeInvitationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialAcknowledgeNotificationError
import com.netflix.nfgsdk.internal.graphql.data.type.RequestFuture
import com.netflix.nfgsdk.internal.graphql.data.type.StringRequest
import com.netflix.nfgsdk.internal.graphql.data.type.VolleyFileUtils
import java.time.Instant

/**
 * A class to acknowledge the invitations in the server
 */
class InvitationAcknowledger(
    private val client: GraphQLClient,
    private val entries: List<SocialPlayerEntry>,
) {
    private val mutation: AcknowledgeInvitationMutation

    init {
        // Instant.now() is called once per entry, so entries may carry slightly different ISO-8601
        // timestamps. An empty list produces a mutation with no requests.
        val requests = entries.map { RequestFuture(it.ucid, Optional.Present(Instant.now().toString())) }
        mutation = AcknowledgeInvitationMutation(requests)
    }

    suspend fun acknowledge(): NetflixResult<List<SocialPlayerEntry>> {
        var errorMessage: String? = null
        var errorCode = -1
        var response: ApolloResponse<AcknowledgeInvitationMutation.Data>? = null
        try {
            response = client.mutate(mutation)
            val data = response.dataAssertNoErrors
            val typeName = data.ngpSocial_acknowledgeInvitation.__typename
            if (typeName == VolleyFileUtils.type.name) {
                return NetflixResult.withData(entries)
            } else if (typeName == NGPSocialAcknowledgeNotificationError.type.name ||
                typeName == StringRequest.type.name
            ) {
                // Both error types share this branch. The message comes from whichever fragment is
                // present, with the notification error tried first.
                val message = data.ngpSocial_acknowledgeInvitation.onNGPSocial_AcknowledgeNotificationError?.developerMessage
                    ?: data.ngpSocial_acknowledgeInvitation.onNGPSocial_ErrorOutcome?.developerMessage
                return NetflixResult.withError(-1, message ?: "Failed to acknowledge invitation")
            } else {
                return NetflixResult.withError(-1, "Unknown type: $typeName returned")
            }
        } catch (e: ApolloException) {
            errorCode = if (e is ApolloNetworkException) -7 else -1
            errorMessage = e.localizedMessage
        }
        // response is set only once mutate has returned, so this block runs only for failures
        // after the call. A non-empty error list replaces the exception's message but keeps its
        // code.
        response?.errors?.let {
            if (it.isNotEmpty()) {
                errorMessage = it[0].message
            }
        }
        return NetflixResult.withError(errorCode, errorMessage)
    }
}
