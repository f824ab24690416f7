package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.UpiSuggestHandleMutation
import com.netflix.nfgsdk.internal.playeridentity.PlayerIdentityStatus
import kotlin.coroutines.cancellation.CancellationException

class SuggestedHandleRequest(
    private val client: GraphQLClient,
    private val requestId: String
) {
    private val dryRun = false

    data class Response(
        val status: PlayerIdentityStatus,
        val handle: String? = null,
        val retryMs: Int = 0,
        val errorDescription: String? = null,
    )

    suspend fun fetch(): Response {
        /**
         * Declared outside the try so the catch block can still read the server's errors after
         * dataAssertNoErrors throws.
         */
        var response: ApolloResponse<UpiSuggestHandleMutation.Data>? = null
        return try {
            response = client.mutate(
                UpiSuggestHandleMutation(dryRun),
                requestUuid = requestId
            )
            // Throws when the response carries GraphQL errors, which sends control to the catch
            // block and its errorType check.
            val data = response.dataAssertNoErrors
            val metric = data.ngpPlayer_suggestHandle
            // A result that matches no branch falls through to the else branch and yields Unknown.
            when {
                metric.onNGPPlayer_SuggestedHandle != null -> {
                    // retryMs falls back to 0 when the success payload omits it.
                    Response(
                        status = PlayerIdentityStatus.Ok,
                        handle = metric.onNGPPlayer_SuggestedHandle?.handle,
                        retryMs = metric.onNGPPlayer_SuggestedHandle?.nextAvailableAfterMillis ?: 0
                    )
                }
                metric.onNGPPlayer_HandleSuggestionsPoolExhaustedError != null -> {
                    Response(
                        status = PlayerIdentityStatus.NoMoreSuggestHandlesError,
                        errorDescription = metric.onNGPPlayer_HandleSuggestionsPoolExhaustedError?.message
                    )
                }
                metric.onNGPPlayer_SuggestHandleThottledError != null -> {
                    Response(
                        status = PlayerIdentityStatus.ThrottledError,
                        errorDescription = metric.onNGPPlayer_SuggestHandleThottledError?.message
                    )
                }
                else -> {
                    Log.e(TAG, "Unknown typename: ${metric.__typename}")
                    Response(
                        status = PlayerIdentityStatus.Unknown,
                    )
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e(TAG, "Exception ${e.localizedMessage}")
            val errorDescription: String
            // Every branch assigns errorDescription, so the val is definitely set before Result is
            // built.
            val status = when (e) {
                is ApolloNetworkException -> {
                    errorDescription = "NetworkError"
                    PlayerIdentityStatus.NetworkError
                }
                else -> {
                    // Only reached when a response arrived; a failed mutate call leaves response
                    // null and ends in ServerInternalError.
                    if (response?.errors?.any { it.extensions?.get("errorType") == "UNAVAILABLE" } == true) {
                        errorDescription = "NoMoreSuggestHandlesError"
                        PlayerIdentityStatus.NoMoreSuggestHandlesError
                    } else {
                        errorDescription = "ServerInternalError"
                        PlayerIdentityStatus.ServerInternalError
                    }
                }
            }
            Response(
                status = status,
                errorDescription = errorDescription,
            )

        }
    }
    companion object {
        private const val TAG = "nf_identity_SuggestedHandleRequest"
    }
}
