package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.SetHandleMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NoMoreHandlesError
import com.netflix.nfgsdk.internal.graphql.data.type.SetHandleSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.ThrottledError
import com.netflix.nfgsdk.internal.playeridentity.PlayerIdentityStatus

internal class SetHandleRequest(
    private val agent: UserAgent,
    private val handle: String
) {
    private val dryRun = false

    data class Result(
        val status: PlayerIdentityStatus,
        val handle: String? = null,
        val retryMs: Int = 0,
        val errorDescription: String? = null,
    )

    suspend fun setHandle(): Result {
        /**
         * Declared outside the try so the catch block can still read the server's errors after
         * dataAssertNoErrors throws.
         */
        var response: ApolloResponse<SetHandleMutation.Data>? = null
        return try {
            response = agent.graphQLRepository.mutate(
                SetHandleMutation(dryRun),
                handle = handle
            )
            // Throws when the response carries GraphQL errors, which sends control to the catch
            // block and its errorType check.
            val data = response.dataAssertNoErrors()
            val metric = data.setHandle()
            // A null setHandle result or typename falls through to the else branch and yields
            // Unknown.
            when(metric?.typename()) {
                SetHandleSuccess.type().name -> {
                    // retryMs falls back to 0 when the success payload omits it.
                    Result(
                        status = PlayerIdentityStatus.Ok,
                        handle = metric?.success()?.handle(),
                        retryMs = metric?.success()?.retryMs() ?: 0
                    )
                }
                NoMoreHandlesError.type().name -> {
                    Result(
                        status = PlayerIdentityStatus.NoMoreSuggestHandlesError,
                        errorDescription = metric?.noMoreHandlesError()?.description()
                    )
                }
                ThrottledError.type().name -> {
                    Result(
                        status = PlayerIdentityStatus.ThrottledError,
                        errorDescription = metric?.throttledError()?.description()
                    )
                }
                else -> {
                    Log.e(TAG, "Unknown typename: ${metric?.typename()}")
                    Result(
                        status = PlayerIdentityStatus.Unknown,
                    )
                }
            }
        } catch (e: Exception) {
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
            Result(
                status = status,
                errorDescription = errorDescription,
            )

        }
    }
    companion object {
        private const val TAG = "nf_identity_SetHandleRequest"
    }
}
